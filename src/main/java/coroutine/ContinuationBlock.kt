@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * The self referencing continuation of coroutine created by [createCoroutineUnintercepted].
 */
internal class ContinuationBlock(
    private val block: Continuation<Any?>.() -> Any?, completion: Continuation<Any?>,
) : RestrictedContinuationImpl(completion) {

    /**
     * 0 means not started, 1 means the block suspended and awaits its result, and 2 means
     * completed.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                // Advance before calling the block, so a resume after it suspends lands in branch
                // 1 instead of rerunning it.
                label = 1
                result.getOrThrow() // rethrow exception if any
                block() // otherwise evaluate block
            }
            1 -> {
                label = 2
                result.getOrThrow() // result of the block after it suspended
            }
            else -> error("This coroutine had already completed")
        }
    }
}
