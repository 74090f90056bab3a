package app.menu

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.database2.InterfaceSettingsPrefs
import app.init.AppPreferences
import com.lornenix.maxnote.R

/**
 * Builds the settings popup menus: [setup] fills the menu, [onItemClick] receives the chosen item.
 */
class SettingsMenuService(
    val context: Context,
    val prefs: AppPreferences,
    private val interfaceSettingsPrefs: InterfaceSettingsPrefs,
) {

    fun getPopupMenu(
        anchor: View,
        setup: (Context, Menu) -> Unit,
        onItemClick: (MenuItem) -> Unit,
    ): PopupMenu {
        val popup = PopupMenu(anchor.context, anchor)
        setup(anchor.context, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            onItemClick(item)
            true
        }
        return popup
    }

    /** The title / text choices for the field focused when a note opens. */
    fun setupFocusedFieldMenuItems(context: Context, menu: Menu) {
        MenuInflater(context).inflate(R.menu.menu_focused_field, menu)
    }
}
