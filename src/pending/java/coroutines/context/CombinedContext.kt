/*
 * Stores a context as a left-leaning chain of nodes, each holding one element plus everything
 * added before it. get, size and containsAll walk the chain iteratively from the newest element
 * leftward. fold recurses left first, so elements come out oldest to newest. Equality ignores
 * order: two chains match when sizes are equal and every element of one is found in the other.
 */
package coroutines.context

import java.io.Serializable

/**
 * Concatenates two coroutine context elements: [left] + [element].
 */
internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // The chain ends in a non-combined context, so the final lookup is delegated to it.
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    /**
     * Folds all elements of this context according to [operation].
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else context.fold(this, PlusAccumulator)

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && containsAll(other)

    override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the innermost node holds two elements: its non-combined left plus
        // its own element.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = this
        while (true) {
            if (!context.contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return context.contains(next as CoroutineContext.Element)
            }
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node's element has the key, dropping it leaves exactly left; otherwise the key
        // is removed further left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Reuses this node when the key was absent, and collapses to the bare element when
            // left became empty.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
