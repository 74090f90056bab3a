/*
 * Ignores its argument; FlowPropertyDelegate uses it as its default onRead.
 */
package app.flow

object NoopSingleArgLambda2 : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}

}
