/*
 * SYNCHRONIZED maps to SynchronizedLazyImpl, PUBLICATION to SafeLazy, and NONE to the unlocked
 * UnsafeLazyImpl.
 */
package app.lazy

fun <T> lazy(mode: LazyMode, initializer: () -> T): LazyOwner<T> = when (mode) {
    LazyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
    LazyMode.PUBLICATION -> SafeLazy(initializer)
    LazyMode.NONE -> UnsafeLazyImpl(initializer)
}
