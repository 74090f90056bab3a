package collection

/**
 * Moves the item at [fromPosition] of [list] to [toPosition], shifting the items between.
 */
fun <T> moveItem(fromPosition: Int, toPosition: Int, list: MutableList<T>) {
    list.add(toPosition, list.removeAt(fromPosition))
}
