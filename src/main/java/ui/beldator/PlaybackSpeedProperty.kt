/*
 * Reads the stored playback speed from audio preferences, defaulting to 1f when unset.
 */
package ui.beldator

import audio.AudioPrefsStore

class PlaybackSpeedProperty(
    private val store: AudioPrefsStore
) : () -> Float {

    override fun invoke(): Float = store.prefs.getFloat("KEY_PLAYBACK_SPEED", 1f)
}
