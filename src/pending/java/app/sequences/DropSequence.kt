package app.sequences

/**
 * A sequence that skips [count] first elements from the adapted [sequence] and optimizes dropping more elements afterwards.
 */
internal class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, TakeDropSequence<T> {

  init {
    require(count >= 0) { "count must be non-negative, but was $count." }
  }

  override fun drop(n: Int): Sequence<T> {
    // A negative sum means the Int addition overflowed, so this sequence is wrapped instead.
    // Otherwise counts merge, e.g. count 5 then drop 3 gives one count of 8.
    return if (count + n < 0)
      DropSequence(this, n)
    else DropSequence(sequence, count + n)
  }

  override fun take(n: Int): Sequence<T> {
    // Without overflow, this becomes one slice of the source, e.g. count 2 then take 3 slices from
    // 2 to 5.
    return if (count + n < 0)
      TakeSequence(this, n)
    else SlicedSequence(sequence, count, count + n)
  }

  override fun iterator(): Iterator<T> = object : Iterator<T> {
    val iterator = sequence.iterator()
    var left = count

    // Skips the first elements lazily, on the first hasNext() or next() call.
    private fun drop() {
      // Stops early if the source runs out, so a source shorter than count yields nothing.
      while (left > 0 && iterator.hasNext()) {
        iterator.next()
        left--
      }
    }

    override fun next(): T {
      drop()
      return iterator.next()
    }

    override fun hasNext(): Boolean {
      drop()
      return iterator.hasNext()
    }
  }
}
