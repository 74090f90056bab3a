package ui.settings.gradientBackground

import android.view.View

/**
 * Takes clicks on the settings content, so they do not reach the background behind the sheet.
 */
class SettingsTouchListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
