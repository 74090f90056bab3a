package app.sequences

internal class GeneratorSequence<T : Any> internal constructor(
    private val seed: () -> T?,
    private val nextFunction: (T) -> T?
) : Sequence<T> {

  override fun iterator(): Iterator<T> = object : Iterator<T> {
    var nextItem: T? = null
    var nextState: Int = -2 // -2 for not initialized, -1 for next item is not known, 0 for no next item, 1 for next item is set

    private fun calcNext() {
      // The seed is called only once, on first access. Every later value comes from the previous
      // one.
      nextItem = if (nextState == -2) seed() else nextFunction(nextItem!!)
      // A null result ends the sequence for good, because state 0 is never left.
      nextState = if (nextItem == null) 0 else 1
    }

    override fun next(): T {
      if (nextState < 0) calcNext()

      if (nextState == 0) throw NoSuchElementException()
      @Suppress("UNCHECKED_CAST")
      val result = nextItem as T
      // -1 defers computing the successor until the next call, so nextFunction never runs ahead of
      // demand.
      nextState = -1

      return result
    }

    override fun hasNext(): Boolean {
      if (nextState < 0) calcNext()
      return nextState == 1
    }
  }
}
