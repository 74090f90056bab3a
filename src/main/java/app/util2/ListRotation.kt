package app.util2

import java.util.Collections

/**
 * Moves the element at [from] to [to], shifting the ones between by one place.
 */
fun <T> rotateListElements(from: Int, to: Int, list: MutableList<T>) {
    if (from < to) Collections.rotate(list.subList(from, to + 1), -1)
    else Collections.rotate(list.subList(to, from + 1), 1)
}
