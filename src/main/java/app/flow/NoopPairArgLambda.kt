/*
 * Two-argument function that accepts any values, ignores them, returns Unit.
 */
package app.flow

object NoopPairArgLambda : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {}

}
