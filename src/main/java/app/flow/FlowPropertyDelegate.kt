/*
 * Backs a delegated property with a MutableStateFlow. A read passes the flow's current value to
 * onRead and returns it. A write calls onWrite with the old and new values, then stores the new
 * one.
 */
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KProperty

class FlowPropertyDelegate<T>(
    private val flow: MutableStateFlow<T>,
    private val onRead: (T) -> Unit = NoopSingleArgLambda2,
    private val onWrite: (T, T) -> Unit = NoopPairArgLambda2,
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = flow.value.also {
        onRead(it)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val oldValue = flow.value
        // onWrite runs before the store, so it still sees the old flow value.
        onWrite(oldValue, value)
        flow.value = value
    }
}
