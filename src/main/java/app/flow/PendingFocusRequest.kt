package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A one-shot request raised through [Haptics.perform]; one event waits in the buffer for a
 * collector.
 */
class PendingFocusRequest : MutableSharedFlow<Unit> by MutableSharedFlow(extraBufferCapacity = 1)
