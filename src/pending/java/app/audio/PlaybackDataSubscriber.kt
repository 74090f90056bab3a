package app.audio

/**
 * Collects the audio playback data and passes every emission to the view holder.
 */
internal suspend fun PlaybackDataSubscriber(viewHolder: AudioViewHolder) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    viewHolder.audioPlaybackDataFlowProvider().collect(
        PlaybackDataCollector(viewHolder)
    )
}
