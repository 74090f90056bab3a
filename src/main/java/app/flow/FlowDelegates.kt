package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A property backed by [flow]: reads return its value, writes set it after [onWrite].
 */
fun <T> flowDelegate(
    flow: MutableStateFlow<T>,
    onRead: (T) -> Unit = NoopSingleArgLambda2,
    onWrite: (T, T) -> Unit = NoopPairArgLambda2,
): FlowPropertyDelegate<T> = FlowPropertyDelegate(flow, onRead, onWrite)

fun <T> MutableStateFlow<T>.asPropertyDelegate(): FlowPropertyDelegate<T> = FlowPropertyDelegate(this)
