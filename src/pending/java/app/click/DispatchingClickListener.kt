/*
 * Turns a single View.OnClickListener into one of nineteen click actions, chosen by the integer
 * kind fixed at construction. Each branch casts target to the type that its kind expects. A kind
 * paired with the wrong target type throws ClassCastException on the first click, not when the
 * listener is built. Some branches act on fragments and view models, some show popup menus, and
 * some forward to app-bar callbacks. The view-holder branches (kinds 7 to 11) do nothing while the
 * holder's l() returns -1. The listener keeps no state of its own besides kind and target.
 */
package app.click

import android.view.View
import appbar.DetailedNoteAppBarView
import app.format.view.ToolbarAction
import app.audio.AudioItemViewHolder
import audiorecord.AudioRecordSheetFragment
import app.categories.icon.CategoryIconsDialogFragment
import columns.ColumnsSettingsViewHolder
import com.lornenix.maxnote.R
import com.lornenix.maxnote.service.backup.BackupSource
import extensions.showPopupMenu
import app.fab.FabController
import app.fab.FabNavigationController
import app.formatcolor.FormatColorsDialogFragment
import fragments.findTopFragment
import app.settings2.LocalBackupFragment
import app.notes.list.NotesListFragment
import ui.pin.PinActionType
import diffing.PlaybackSpeedViewHolder
import screens.PinScreen
import selectable.SelectableItemViewHolder
import app.settings.AppearanceSettingsFragment
import app.settings.InterfaceSettingsFragment
import app.settings.SettingsAppSecurityFragment
import settingsappbar.SettingsAppBarView
import settingsappbar.SettingsAppBarViewAction
import settingsitems.SwitchSettingViewHolder
import tutorial.TutorialSheetFragment
import app.widget.noteconfig.NoteWidgetConfigurationFragment

/** Click listener shared by several owners; [kind] selects which one [target] is. */
public class DispatchingClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * Only kinds 16, 17 and the else branch use the clicked view. Every other branch acts on views
     * and models reached through target.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val delegate = target as ClearTextIconDelegate
                val editText = delegate.editText
                // With no EditText the click does nothing and the icon is not refreshed. The text
                // is cleared first so that refreshIconState sees the empty field.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }
            1 -> {
                val controller = target as FabNavigationController
                // The safe cast makes the click a no-op when there is no top fragment or when it
                // does not implement FabController.
                val topFragment = findTopFragment(controller.fragmentManager)
                val fabController = topFragment as? FabController
                fabController?.onFabClick()
            }
            2 -> {
                val fragment = target as AudioRecordSheetFragment
                // stopRecording always runs before M0(), and both run on every click.
                fragment.stopRecording()
                fragment.M0()
            }
            3 -> {
                val fragment = target as LocalBackupFragment
                fragment.backupWorkService.enqueueBackup(BackupSource.LOCAL, true)
            }
            4 -> {
                val fragment = target as TutorialSheetFragment
                // The flag is written before the sheet closes and before the listener is told, so
                // code that reacts to onTutorialClosed already reads showTutorial as false.
                fragment.tutorialPrefs.showTutorial = false
                fragment.closeTutorial()
                fragment.listener.onTutorialClosed()
            }
            5 -> {
                val fragment = target as CategoryIconsDialogFragment
                val listener = fragment.listener
                val viewModel = fragment.viewModel
                // The icon currently held by the view model goes to the listener before N0(false,
                // false) runs on the fragment.
                listener.onIconSelected(viewModel.selectedIcon)
                fragment.N0(false, false)
            }
            6 -> {
                val fragment = target as FormatColorsDialogFragment
                fragment.selectColor(null, false)
            }
            7 -> {
                val holder = target as AudioItemViewHolder
                if (holder.l() != -1) {
                    val moreButton = holder.binding.moreButton
                    // The prepare and item-click callbacks are bound references to this holder, so
                    // the menu's events come back to the holder that opened it.
                    moreButton.showPopupMenu(
                        R.menu.menu_audio_options,
                        prepare = holder::prepareOptionsMenu,
                        onMenuItemClick = holder::onOptionsMenuItemClick
                    )
                }
            }
            8 -> {
                val holder = target as SwitchSettingViewHolder
                if (holder.l() != -1) {
                    holder.onSettingsClick()
                }
            }
            9 -> {
                val holder = target as SelectableItemViewHolder
                if (holder.l() != -1) {
                    holder.onItemClick(holder.adapterItem)
                }
            }
            10 -> {
                val holder = target as ColumnsSettingsViewHolder
                if (holder.l() != -1) {
                    // The column buttons are refreshed only after auto columns is switched off, so
                    // they show the new state.
                    holder.onAutoColumnsChange(false)
                    holder.updateColumnButtons()
                }
            }
            11 -> {
                val holder = target as PlaybackSpeedViewHolder
                if (holder.l() != -1) {
                    // This kind always sets 1.0f. RoutingClickListener kind 11 sets 2.0f on the
                    // same holder type.
                    holder.onPlaybackSpeedChange(1.0f)
                    holder.updateSpeedSelection()
                }
            }
            12 -> {
                val fragment = target as NotesListFragment
                // The query is emptied before search mode is switched off.
                fragment.searchViewModel.setQuery("")
                fragment.mainViewModel.setSearchMode(false)
            }
            13 -> {
                val fragment = target as SettingsAppSecurityFragment
                fragment.router.navigateTo(PinScreen(PinActionType.CREATE_PIN))
            }
            14 -> {
                val fragment = target as InterfaceSettingsFragment
                val focusedFieldLabel = fragment.binding.focusedFieldLabel
                val settingsMenuService = fragment.settingsMenuService
                // The menu is anchored on focusedFieldLabel. Its preparation comes from
                // settingsMenuService, but item clicks go to the fragment.
                focusedFieldLabel.showPopupMenu(
                    R.menu.menu_focused_field,
                    prepare = settingsMenuService::prepareFocusedFieldMenu,
                    onMenuItemClick = fragment::onFocusedFieldMenuItemClick
                )
            }
            15 -> {
                val fragment = target as AppearanceSettingsFragment
                val themeLabel = fragment.binding.settings.themeLabel
                // The theme menu has no prepare step, only an item-click handler on the fragment.
                themeLabel.showPopupMenu(R.menu.menu_theme, onMenuItemClick = fragment::onThemeMenuItemClick)
            }
            16 -> {
                val fragment = target as NoteWidgetConfigurationFragment
                val prepare = fragment.fuzzySearchService::prepareMenu
                // Unlike kinds 14 and 15, the menu is anchored on the clicked view itself.
                view.showPopupMenu(
                    R.menu.menu_fuzzy_search,
                    prepare = prepare,
                    onMenuItemClick = fragment.fuzzySearchService::onMenuItemClick
                )
            }
            17 -> {
                val appBar = target as DetailedNoteAppBarView
                // clickListener is nullable, so the click is silently dropped when no listener is
                // set.
                appBar.clickListener?.invoke(view, ToolbarAction.BACK)
            }
            else -> {
                // This branch catches every kind not matched above, including negative values.
                val appBar = target as SettingsAppBarView
                appBar.clickListener?.invoke(view, SettingsAppBarViewAction.HELP)
            }
        }
    }
}
