/*
 * Computes a value once, on first read, and caches it using double-checked locking. The volatile
 * field serves the cached value without taking the lock, and the lock is entered only while the
 * value is uninitialized.
 */
package app.lazy

import markers.UninitializedMarker
import java.io.Serializable

class SynchronizedLazyImpl<out T>(initializer: () -> T) : LazyOwner<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UninitializedMarker
    private val lock = this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedMarker) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Checked again under the lock because another thread may have finished
                // initializing after the first read.
                val _v2 = _value
                if (_v2 !== UninitializedMarker) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Cleared only after _value is set, so later reads never reach initializer!!;
                    // if the initializer throws, both stay unchanged and the next read retries.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String = if (_value !== UninitializedMarker) value.toString() else "Lazy value not initialized yet."
}
