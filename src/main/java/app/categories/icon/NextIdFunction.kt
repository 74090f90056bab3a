package app.categories.icon

import kotlin.jvm.internal.Ref

/** Hands out increasing ids, starting from the counter's current value. */
internal class NextIdFunction(
    private val counter: Ref.LongRef
) : () -> Long {

    /**
     * Post-increment: returns the current value, then advances the shared counter.
     */
    override fun invoke(): Long = counter.element++
}
