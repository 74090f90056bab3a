@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The self referencing continuation of coroutine created by [createCoroutineUnintercepted].
 */
internal class ContinuationFlowWithReceiver(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val receiver: Any?,
) : ContinuationImpl(completion, context) {

    /**
     * Same states as ContinuationWithReceiver, with a CoroutineContext supplied so the
     * continuation can run under an interceptor.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                result.getOrThrow() // rethrow exception if any
                // Passing this as the continuation makes a suspended block resume here. The label
                // is already 1, so the block never runs twice.
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow() // result of the block after it suspended
            }
            else -> error("This coroutine had already completed")
        }
    }
}
