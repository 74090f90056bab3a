package coroutines.context

/**
 * Persistent context for the coroutine. It is an indexed set of [Element] instances.
 * Every element in this set has a unique [Key].
 */
interface CoroutineContext {
    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E?

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R

    /**
     * Returns a context containing elements from this context and elements from  other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    operator fun plus(context: CoroutineContext): CoroutineContext

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext

    /**
     * Key for the elements of [CoroutineContext]. [E] is a type of element with this key.
     */
    interface Key<E : CoroutineContext.Element>

    /**
     * An element of the [CoroutineContext]. An element of the coroutine context is a context by itself.
     */
    interface Element : CoroutineContext {
        /**
         * A key of this coroutine context element.
         */
        val key: CoroutineContext.Key<*>

        /**
         * The cast relies on a Key<E> being used only by elements of type E.
         */
        @Suppress("UNCHECKED_CAST")
        override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
            if (this.key == key) this as E else null

        /**
         * A single element without that key stays unchanged.
         */
        override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
            if (this.key == key) EmptyContext else this

        /**
         * Folds the other context's elements into this one, so elements with the same key from
         * context replace this one.
         */
        override operator fun plus(context: CoroutineContext): CoroutineContext =
            if (context !== EmptyContext) context.fold(this, PlusAccumulator) else this
    }
}
