/*
 * Turns a supplier into a sequence that calls it once per element until it returns null.
 * constrainOnce leaves a sequence unwrapped if it is already constrained.
 */
package app.sequences

internal fun <T : Any> constrainOnce(sequence: Sequence<T>): Sequence<T> {
  return if (sequence is ConstrainedSequence<T>) sequence else ConstrainedSequence(sequence)
}

internal fun <T : Any> generateFromSupplier(nextFunction: () -> T?): Sequence<T> =
        constrainOnce(
                GeneratorSequence(nextFunction) { nextFunction() }
        )
