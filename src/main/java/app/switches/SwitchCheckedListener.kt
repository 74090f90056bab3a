package app.switches

import android.widget.CompoundButton
import app.settings.SettingsCardAppearanceFragment

/**
 * Card appearance switches: kind 1 keeps the system font choice, any other kind the category
 * title on cards. Each write is followed by a repaint of the preview cards.
 */
class SwitchCheckedListener(
    private val kind: Int,
    private val fragment: SettingsCardAppearanceFragment,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val key = if (kind == 1) "use_system_font" else "show_category_title"
        fragment.prefs.preferences.edit().putBoolean(key, isChecked).apply()
        fragment.applyCardColors()
    }
}
