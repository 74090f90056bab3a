package data

import items.DataItem

/** An item whose content is its [fields], compared in order. */
interface DataEquate : DataItem {
    val fields: List<Any?>
}
