/*
 * Describes an add-item row whose default id is its position's ordinal (TOP 0, BOTTOM 1).
 */
package additem

import adapter.DelegateItem

data class AddItemAdapterItem(
    val position: AddItemPosition,
    override val id: Long = position.ordinal.toLong()
) : DelegateItem {

    enum class AddItemPosition {
        TOP, BOTTOM
    }
}
