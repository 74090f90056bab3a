/*
 * Callback that takes Unit and does nothing, for callers that need a Unit-to-Unit function.
 */
package app.backup

object NoOpConsumer : Function1<Unit, Unit> {
    override fun invoke(p: Unit) = Unit
}
