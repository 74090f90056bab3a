package items

/** An item of a list: the same item keeps its [id], and its content may change. */
interface DataItem {
    val id: Long

    fun isDataEqual(other: DataItem): Boolean

    fun isDataNotEqual(other: DataItem): Boolean
}
