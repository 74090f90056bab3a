/*
 * Saves one slider's value to preferences, updates its label and refreshes the affected view, with
 * the target chosen by the type code given at construction. Type 0 sets the app bar padding on an
 * InterfaceSettingsFragment, and any other type sets the description text size on a
 * TextSizeSettingsFragment.
 */
package app.settings

import androidx.core.content.edit
import app.injection.android.InjectingFragment as BaseFragment
import com.google.android.material.slider.Slider

class AppBarPaddingSliderListener(
    private val fragment: BaseFragment,
    private val type: Int,
) : Slider.OnChangeListener {

    /**
     * fromUser is ignored, so value changes made in code are saved too, not only drags.
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) = applyValue(slider, value)

    fun applyValue(slider: Slider, value: Float) {
        when (type) {
            0 -> {
                // The cast throws if the fragment is of another class; the cast to
                // TextSizeSettingsFragment below works the same way.
                val interfaceFragment = fragment as InterfaceSettingsFragment
                interfaceFragment.interfaceSettingsPrefs.prefs.edit { putFloat("KEY_APP_BAR_PADDING_DP", value) }
                interfaceFragment.binding.appBarPaddingLabel.setText(value.toInt().toString())
                interfaceFragment.appBarView.setExtraBottomPaddingDp(value)
            }

            else -> {
                val textSizeFragment = fragment as TextSizeSettingsFragment
                textSizeFragment.prefs.preferences.edit { putFloat("size_description_sp", value) }
                textSizeFragment.binding.settings.sizeDescriptionTextView.setText(value.toInt().toString())
                textSizeFragment.updateTextSizePreview()
            }
        }
    }
}
