/*
 * Computes and caches a value on first read with no locking and no volatile field.
 */
package app.lazy

import markers.UninitializedMarker
import java.io.Serializable

class UnsafeLazyImpl<out T>(initializer: () -> T) : LazyOwner<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = UninitializedMarker

    override val value: T
        get() {
            if (_value === UninitializedMarker) {
                _value = initializer!!()
                // If the initializer throws, _value stays the marker and the initializer is kept,
                // so the next read calls it again.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun toString(): String = if (_value !== UninitializedMarker) value.toString() else "Lazy value not initialized yet."
}
