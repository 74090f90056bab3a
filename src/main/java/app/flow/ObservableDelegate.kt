/*
 * Read-only property delegate that hands its stored value to onRead, then returns it. The value
 * starts as an empty list cast unchecked to T.
 */
package app.flow

import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KProperty

class ObservableDelegate<T>(
    private val onRead: (T) -> Unit,
    private val onUpdate: (T, T) -> Unit,
    private val flow: StateFlow<T>,
) {
    @Suppress("UNCHECKED_CAST")
    private var value: T = emptyList<Any?>() as T

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value.also {
        onRead(it)
    }

}
