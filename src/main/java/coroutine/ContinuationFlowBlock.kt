@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The self referencing continuation of coroutine created by [createCoroutineUnintercepted].
 */
internal class ContinuationFlowBlock(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Continuation<Any?>.() -> Any?,
) : ContinuationImpl(completion, context) {

    /**
     * Same states as ContinuationBlock. This variant carries a CoroutineContext, while the
     * restricted base always has an empty context.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                // Advance before calling the block, so a resume after it suspends returns its
                // result instead of rerunning it.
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
