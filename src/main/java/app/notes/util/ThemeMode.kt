/*
 * Maps the three theme choices to a settings label, an AppCompatDelegate night mode, and whether
 * dark mode is in effect now. For SYSTEM, that last answer comes from the night bits of the
 * context's current configuration.
 */
package app.notes.util

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import com.lornenix.maxnote.R

enum class ThemeMode {
    ON, OFF, SYSTEM;

    @StringRes
    fun getStringResId(): Int {
        return when (this) {
            OFF -> R.string.setting_theme_light
            ON -> R.string.setting_theme_dark
            SYSTEM -> R.string.setting_theme_system
        }
    }

    fun getModeId(): Int {
        return when (this) {
            OFF -> AppCompatDelegate.MODE_NIGHT_NO
            ON -> AppCompatDelegate.MODE_NIGHT_YES
            SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }

    fun isOn(context: Context): Boolean {
        return when (this) {
            ON -> true
            OFF -> false
            // The mask isolates the night bits, so other uiMode bits are ignored and an undefined
            // night mode counts as off.
            SYSTEM -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    }

    fun isOff(context: Context): Boolean {
        return !isOn(context)
    }
}
