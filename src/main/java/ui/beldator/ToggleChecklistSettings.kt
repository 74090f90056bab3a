/*
 * Flips the checklist-settings visibility preference and then asks the view model to rebuild its
 * checklist settings items.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import androidx.core.content.edit

@Suppress("ClassName")
class ToggleChecklistSettings(private val fragment: BeldaTorFragment) : () -> Unit {

    override fun invoke() {
        val prefs = fragment.interfaceSettingsPrefs
        // A missing key counts as visible, so the first toggle stores false and hides the
        // settings.
        val visible = !prefs.prefs.getBoolean("KEY_CHECKLIST_SETTINGS_VISIBLE", true)
        prefs.prefs.edit {
            putBoolean(
                "KEY_CHECKLIST_SETTINGS_VISIBLE",
                visible,
            )
        }
        fragment.viewModel.updateChecklistSettingsItems()
    }
}
