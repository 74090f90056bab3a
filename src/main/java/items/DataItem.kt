package items

/**
 * An item of a list with a stable id, whose content can be compared with another item's.
 */
interface DataItem {
    val id: Long

    fun isDataNotEqual(other: DataItem): Boolean
}
