@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * The self referencing continuation of coroutine created by [createCoroutineUnintercepted].
 */
internal class ContinuationWithReceiver(
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val receiver: Any?,
    completion: Continuation<Any?>,
) : RestrictedContinuationImpl(completion) {

    /**
     * 0 means not started, 1 means the block suspended and awaits its result, and 2 means
     * completed.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                result.getOrThrow() // rethrow exception if any
                // Passing this as the continuation makes a suspended block resume this object,
                // which then takes branch 1.
                block(receiver, this) // otherwise evaluate block with receiver
            }
            1 -> {
                label = 2
                result.getOrThrow() // result of the block after it suspended
            }
            else -> error("This coroutine had already completed")
        }
    }
}
