/*
 * Key layered on a base key; topmostKey walks the base chain to its root, and safeCast narrows an
 * element to E.
 */
package coroutines.context

abstract class AbstractKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    @JvmField val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    @JvmField
    val topmostKey: CoroutineContext.Key<*> =
        if (baseKey is AbstractKey<*, *>) baseKey.topmostKey else baseKey
}
