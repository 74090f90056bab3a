package app.audio

/**
 * Stores the waveform seek bar's touching state in the shared touching helper.
 */
internal suspend fun WaveformTouchSubscriber(viewHolder: AudioViewHolder) {
    // Suspends until the touch flow ends or the coroutine is cancelled.
    viewHolder.binding.waveformSeekBar.isTouching.collect(
        WaveformTouchCollector(viewHolder)
    )
}
