/*
 * One-argument function that accepts any value, ignores it, returns Unit.
 */
package app.flow

object NoopSingleArgLambda : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}

}
