/*
 * Item contract: equality decides sameness; matching class and id decide same content.
 */
package adapter

interface DelegateItem {

    fun isSameItem(other: DelegateItem): Boolean {
        return this == other
    }

    fun hasSameContent(other: DelegateItem): Boolean {
        return javaClass == other.javaClass && id == other.id
    }

    val id: Long

}
