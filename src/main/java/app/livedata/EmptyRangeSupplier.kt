/*
 * Singleton no-argument function that does nothing and returns Unit.
 */
package app.livedata

object EmptyRangeSupplier : () -> Unit {

    override fun invoke() = Unit
}
