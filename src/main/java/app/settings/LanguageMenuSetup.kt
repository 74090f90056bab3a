/*
 * Fills an empty popup menu with the language choices, starting with the system default and ending
 * with the help-with-translations item. Every item gets the same textLightTheme tint, so the radio
 * icons that LanguageMenuItemsHandler sets later share it. Only the help item gets its icon here.
 * Every item is added with Menu.NONE as its order, so they keep the insertion order of this list.
 */
package app.settings

import android.content.Context
import android.view.Menu
import androidx.core.content.ContextCompat
import app.language.LanguageMenuItem
import app.menu.SettingsMenuService
import android.content.res.ColorStateList
import com.lornenix.maxnote.R

class LanguageMenuSetup(private val receiver: SettingsMenuService) : (Context, Menu) -> Unit {
    override fun invoke(context: Context, menu: Menu) {
        val iconColor = ContextCompat.getColor(context, R.color.textLightTheme)
        val items = listOf<LanguageMenuItem>(
            LanguageMenuItem.System(context),
            LanguageMenuItem.English,
            LanguageMenuItem.Russian,
            LanguageMenuItem.Spanish,
            LanguageMenuItem.German,
            LanguageMenuItem.French,
            LanguageMenuItem.Italian,
            LanguageMenuItem.Portuguese,
            LanguageMenuItem.Dutch,
            LanguageMenuItem.Indonesian,
            LanguageMenuItem.Korean,
            LanguageMenuItem.Japanese
        )
        // Language items get only a tint here. Their icons come from LanguageMenuItemsHandler,
        // which runs after this setup.
        items.forEach { item ->
            menu.add(Menu.NONE, item.id, Menu.NONE, item.title)
                .setIconTintList(ColorStateList.valueOf(iconColor))
        }
        // Added after the loop so that it sits below every language choice.
        val helpItem = LanguageMenuItem.HelpWithTranslations(context)
        menu.add(Menu.NONE, helpItem.id, Menu.NONE, helpItem.title)
            .apply {
                setIcon(helpItem.iconRes)
                iconTintList = ColorStateList.valueOf(iconColor)
            }
    }
}
