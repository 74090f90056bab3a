/*
 * Serves as the fold step in plus: each incoming element first removes any existing element with
 * the same key, then is appended.
 */
package coroutines.context

// Adds an element to the accumulated context, keeping the interceptor as the last element
internal val PlusAccumulator: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext =
    accumulate@{ acc: CoroutineContext, element: CoroutineContext.Element ->
        val removed = acc.minusKey(element.key)
        if (removed === EmptyContext)
            return@accumulate element
        val interceptor = removed[Interceptor.Key]
        return@accumulate if (interceptor == null)
            CombinedContext(removed, element)
        else {
            val left = removed.minusKey(Interceptor.Key)
            if (left === EmptyContext)
                // Example: when acc holds only an interceptor, adding A gives [A, interceptor].
                CombinedContext(element, interceptor)
            else
                CombinedContext(CombinedContext(left, element), interceptor)
        }
    }
