/*
 * Saves a newly chosen audio playback speed in the fragment's audio preferences, then runs the
 * view model's speed-change coroutine through execute with false.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

/**
 * Слушатель изменения скорости воспроизведения аудио.
 */
class PlaybackSpeedListener(
    private val fragment: BeldaTorFragment
) : Function1<Float, Unit> {
    override fun invoke(float: Float) {
        val editor = fragment.audioPrefs.prefs.edit()
        editor.putFloat("KEY_PLAYBACK_SPEED", float)
        editor.apply()
        val viewModel = fragment.viewModel
        viewModel.execute(false) {
            PlaybackSpeedChangeCoroutine(viewModel).invoke()
        }
    }
}
