/*
 * Flips a stored boolean in the interface settings preferences, then has the view model rebuild
 * the image settings items.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

/**
 * Inverts the visibility of the images settings and saves it in preferences
 */
class ToggleImagesSettingsVisibility(private val fragment: BeldaTorFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.run {
            val prefs = interfaceSettingsPrefs
            // A missing value counts as visible, so the first toggle stores false.
            val visible = !interfaceSettingsPrefs.prefs.getBoolean("KEY_IMAGES_SETTINGS_VISIBLE", true)
            val editor = prefs.prefs.edit()
            editor.putBoolean("KEY_IMAGES_SETTINGS_VISIBLE", visible)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply()
            viewModel.updateImageSettingsItems()
        }
    }
}
