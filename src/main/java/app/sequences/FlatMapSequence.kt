package app.sequences

/**
 * A sequence that yields the elements of the iterators obtained by applying [transformer] and then [iterator]
 * to each element of the original sequence.
 */
internal class FlatMapSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {

  override fun iterator(): Iterator<E> = object : Iterator<E> {
    val iterator = sequence.iterator()
    var itemIterator: Iterator<E>? = null

    fun ensureItemIterator(): Boolean {
      // An exhausted inner iterator is dropped so the loop fetches the next one.
      if (itemIterator?.hasNext() == false)
        itemIterator = null

      while (itemIterator == null) {
        if (!iterator.hasNext()) {
          return false
        } else {
          val element = iterator.next()
          // transformer and iterator run once per outer element, only when that element is
          // reached.
          val nextItemIterator = iterator(transformer(element))
          // Empty inner iterators are skipped. A kept itemIterator therefore always has an
          // element, so true from hasNext means next will succeed.
          if (nextItemIterator.hasNext()) {
            itemIterator = nextItemIterator
            return true
          }
        }
      }
      return true
    }

    override fun next(): E {
      if (!ensureItemIterator()) throw NoSuchElementException()
      return itemIterator!!.next()
    }

    override fun hasNext(): Boolean {
      return ensureItemIterator()
    }
  }
}
