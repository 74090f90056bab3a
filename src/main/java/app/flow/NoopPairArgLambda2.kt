/*
 * Ignores both arguments; FlowPropertyDelegate uses it as its default onWrite.
 */
package app.flow

object NoopPairArgLambda2 : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {}

}
