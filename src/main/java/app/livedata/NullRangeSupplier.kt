/*
 * Singleton no-argument function whose invocation does nothing and returns Unit.
 */
package app.livedata

object NullRangeSupplier : () -> Unit {

    override fun invoke() = Unit
}
