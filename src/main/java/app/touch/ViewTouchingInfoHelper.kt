package app.touch

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the user is touching a view that takes drags itself (an audio waveform being seeked), so
 * that the list around it can hold still meanwhile.
 */
class ViewTouchingInfoHelper {
    val isTouching = MutableStateFlow(false)

    fun setViewTouching(touching: Boolean) {
        isTouching.value = touching
    }
}
