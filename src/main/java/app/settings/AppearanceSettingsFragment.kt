/*
 * Supplies window inset callbacks and a theme menu handler for settings screens. Each inset
 * callback takes the view, the incoming insets and a rect of base paddings, adds the system bar
 * insets on its chosen sides, and keeps the other sides at the view's current padding. The theme
 * handler saves the chosen mode, then applies it and refreshes the preview and the menu of the
 * widget settings fragment.
 */
package app.settings

import android.graphics.Rect
import android.view.MenuItem
import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.insets.systemBarsInsets
import app.notes.util.ThemeMode
import com.lornenix.maxnote.R

// Adds the left and right insets to the view's own horizontal paddings
object HorizontalPaddingInsets : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat {
    override fun invoke(insetView: View, insets: WindowInsetsCompat, paddings: Rect): WindowInsetsCompat {
        val safeInsets = insets.systemBarsInsets()
        // Adding to the base paddings rather than the current padding keeps repeated inset passes
        // from piling up: a base left of 16 with a left inset of 24 gives 40 every time.
        insetView.setPadding(
            paddings.left + safeInsets.left,
            insetView.paddingTop,
            paddings.right + safeInsets.right,
            insetView.paddingBottom
        )
        // The insets are returned unchanged, so the caller can keep passing them on.
        return insets
    }
}

// Adds the top inset, and the bottom one only when asked for
class TopPaddingInsets(private val includeBottomInset: Boolean) : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat {
    override fun invoke(insetView: View, insets: WindowInsetsCompat, paddings: Rect): WindowInsetsCompat {
        val safeInsets = insets.systemBarsInsets()
        insetView.setPadding(
            insetView.paddingLeft,
            paddings.top + safeInsets.top,
            insetView.paddingRight,
            paddings.bottom + if (includeBottomInset) safeInsets.bottom else 0
        )
        return insets
    }
}

// Adds the bottom inset, and the top one only when asked for
class BottomPaddingInsets(private val includeTopInset: Boolean) : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat {
    override fun invoke(insetView: View, insets: WindowInsetsCompat, paddings: Rect): WindowInsetsCompat {
        val safeInsets = insets.systemBarsInsets()
        insetView.setPadding(
            insetView.paddingLeft,
            paddings.top + if (includeTopInset) safeInsets.top else 0,
            insetView.paddingRight,
            paddings.bottom + safeInsets.bottom
        )
        return insets
    }
}

// Stores the theme picked in the menu and refreshes the screen
class ThemeMenuItemClickHandler(fragment: NotesWidgetSettingsFragment) : (MenuItem) -> Unit {
    private val fragmentRef = fragment

    override fun invoke(item: MenuItem) {
        val mode = when (item.itemId) {
            R.id.action_theme_dark -> ThemeMode.ON
            R.id.action_theme_light -> ThemeMode.OFF
            R.id.action_theme_system -> ThemeMode.SYSTEM
            else -> return
        }
        val editor = fragmentRef.prefs.preferences.edit()
        editor.putString("KEY_WIDGETS_DARK_THEME", mode.name)
        editor.apply()
        fragmentRef.applyThemeMode(mode)
        fragmentRef.updateThemePreview()
        fragmentRef.updateThemeMenu()
    }
}
