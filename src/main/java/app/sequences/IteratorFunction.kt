/*
 * A function object that returns a fresh iterator from any Iterable.
 */
package app.sequences

internal object IteratorFunction : (Iterable<*>) -> Iterator<*> {
  override fun invoke(iterable: Iterable<*>): Iterator<*> {
    return iterable.iterator();
  }
}
