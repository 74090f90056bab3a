/*
 * Sequence helpers for joining elements with a separator, taking a prefix, and copying into a
 * list.
 */
package app.sequences

import app.util2.ColorUtils

internal fun Sequence<*>.joinToString(separator: String): String {
  val buffer = StringBuilder()
  buffer.append("")
  var count = 0
  for (element in this) {
    // The pre-increment adds a separator only between elements, so three elements get two
    // separators.
    if (++count > 1) buffer.append(separator)
    ColorUtils.appendElement(buffer, element, null)
  }
  buffer.append("")
  return buffer.toString()
}

internal fun <T> Sequence<T>.take(n: Int): Sequence<T> {
  require(n >= 0) { "Requested element count $n is less than zero." }
  return when {
    n == 0 -> emptySequence()
    // A TakeDropSequence builds its own take; DropSequence, for example, turns a drop followed by
    // a take into one slice.
    this is TakeDropSequence<T> -> this.take(n)
    else -> TakeSequence(this, n)
  }
}

internal fun <T> Sequence<T>.toList(): List<T> {
  val iterator = iterator()
  // Empty and single-element sequences return without allocating an ArrayList.
  if (!iterator.hasNext()) return emptyList()
  val first = iterator.next()
  if (!iterator.hasNext()) return listOf(first)
  val result = ArrayList<T>()
  result.add(first)
  do {
    result.add(iterator.next())
  } while (iterator.hasNext())
  return result
}
