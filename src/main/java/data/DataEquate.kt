package data

import items.DataItem

/**
 * An item whose content is the list of [fields]; two items hold the same data when their fields
 * are equal in order.
 */
interface DataEquate : DataItem {
    val fields: List<Any?>

    fun isDataEqual(other: DataItem): Boolean = other is DataEquate && fields == other.fields
}
