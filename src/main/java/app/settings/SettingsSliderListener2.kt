/*
 * Routes slider changes by kind to one of three fragments. Kind 0 saves the card image count, 1
 * saves the text size and refreshes its preview, and any other kind sets the gradient background
 * speed.
 */
package app.settings

import com.google.android.material.slider.Slider
import ui.settings.gradientBackground.SettingsGradientBackgroundFragment
import app.injection.android.InjectingFragment as BaseFragment

class SettingsSliderListener2(private val target: BaseFragment, private val kind: Int) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the target is not the fragment type this
                // kind expects.
                val fragment = target as SettingsCardAppearanceFragment
                val prefs = fragment.cardAppearanceSettingsPrefs
                val i = value.toInt()
                val editor = prefs.prefs.edit()
                editor.putInt("KEY_IMAGE_COUNT", i)
                editor.apply()
                fragment.binding.settings.imageCountLabel.text = i.toString()
            }
            1 -> {
                val fragment = target as TextSizeSettingsFragment
                val editor = fragment.prefs.preferences.edit()
                // The raw float is stored while the label shows it truncated, so 14.6 is saved as
                // 14.6 but shown as 14.
                editor.putFloat("size_text_sp", value)
                editor.apply()
                fragment.binding.settings.sizeTextTextView.text = value.toInt().toString()
                fragment.updateTextSizePreview()
            }
            else -> {
                val fragment = target as SettingsGradientBackgroundFragment
                fragment.gradientBackgroundController.speed = value
            }
        }
    }
}
