/*
 * Implements one View.OnClickListener whose integer kind picks one of nineteen click actions, each
 * casting target to its own type. Holder branches (kinds 5 to 11) skip their work while the holder
 * reports -1. Several branches toggle a boolean by passing its negation. One branch edits the PIN
 * state held by a view model. Kind 17 accepts a plain lambda as target. Mismatched kind and target
 * fail with ClassCastException only when clicked.
 */
package app.click

import android.view.View
import action.NoteAction
import appbar.DetailedNoteAppBarView
import app.format.view.ToolbarAction
import categories2.CategoryEditorDialogFragment
import app.checklist2.ChecklistItemViewHolder
import app.colorpicker.ColorPickerDialogFragment
import columns.ColumnsSettingsViewHolder
import com.lornenix.maxnote.views.profile.ProfileView
import events.trigger
import app.format.font.FormatFontViewHolder
import app.teldator.TeldaTorDialogFragment
import gradientbackground.list.GradientBackgroundViewHolder
import app.leaderboard.LeaderboardFragment
import app.settings2.LocalBackupFragment
import notes.list.NoteSimpleViewHolder
import ui.pin.PinFragment
import ui.pin.PinFragment.ContextAction
import diffing.PlaybackSpeedViewHolder
import app.settings.AppearanceSettingsFragment
import settingsappbar.SettingsAppBarView
import settingsappbar.SettingsAppBarViewAction
import settingsitems.SwitchSettingViewHolder
import app.widget.noteconfig.NoteWidgetConfigurationFragment

/** Click listener shared by several owners; [kind] selects which one [target] is. */
public class RoutingClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as DropdownMenuIconDelegate).showHideDropdown()
            1 -> {
                val fragment = target as LocalBackupFragment
                // Passing null clears the stored backup URI.
                fragment.viewModel.setBackupUri(null)
            }
            2 -> {
                val fragment = target as CategoryEditorDialogFragment
                val viewModel = fragment.viewModel
                // The toggled copy is assigned back so the change goes through the category setter
                // rather than mutating the current object. For example, a hidden category's copy
                // becomes not hidden.
                val copy = viewModel.category.copy()
                copy.setOptionHiddenCategory(!viewModel.category.optionHiddenCategory())
                viewModel.category = copy
            }
            3 -> {
                val fragment = target as TeldaTorDialogFragment
                fragment.selectFont(null)
            }
            4 -> {
                val fragment = target as LeaderboardFragment
                val viewModel = fragment.viewModel
                // The view model's loadLeaderboard is run through launchLoading with false.
                viewModel.launchLoading(false) { viewModel.loadLeaderboard() }
            }
            5 -> {
                val holder = target as ChecklistItemViewHolder
                // Ignored while bindingPosition() is -1, as for the other holder kinds.
                if (holder.bindingPosition() != -1) {
                    val item = holder.requireItem()
                    holder.onDelete(item)
                }
            }
            6 -> {
                val holder = target as SwitchSettingViewHolder
                if (holder.l() != -1) {
                    // Passes the opposite of the current state: checked true leads to
                    // onCheckedChange(false).
                    holder.onCheckedChange(!holder.adapterItem.checked)
                }
            }
            7 -> {
                val holder = target as NoteSimpleViewHolder
                if (holder.l() != -1) {
                    val rootLayout = holder.binding.rootLayout
                    val item = holder.adapterItem
                    holder.onItemClick(rootLayout, item)
                }
            }
            8 -> {
                val holder = target as GradientBackgroundViewHolder
                if (holder.l() != -1) {
                    holder.onItemClick(holder.adapterItem)
                }
            }
            9 -> {
                val holder = target as ColumnsSettingsViewHolder
                if (holder.l() != -1) {
                    // Toggles in the same way as kind 6, using the item's enabled flag.
                    holder.onEnabledChange(!holder.adapterItem.enabled)
                }
            }
            10 -> {
                val holder = target as FormatFontViewHolder
                if (holder.l() != -1) {
                    holder.onFontClick(holder.adapterItem)
                }
            }
            11 -> {
                val holder = target as PlaybackSpeedViewHolder
                if (holder.l() != -1) {
                    // This kind always sets 2.0f, while DispatchingClickListener kind 11 sets
                    // 1.0f.
                    holder.onPlaybackSpeedChange(2.0f)
                    holder.updateSpeedSelection()
                }
            }
            12 -> {
                val fragment = target as PinFragment
                val state = fragment.viewModel.state
                // Any context button other than NONE hides the error before its action runs.
                if (state.contextButtonType != ContextAction.NONE) {
                    state.errorState.isVisible.value = false
                }
                when (state.contextButtonType) {
                    ContextAction.BIOMETRIC -> trigger(state.biometricRequest)
                    ContextAction.BACKSPACE -> {
                        // Backspace removes one trailing character, so "1234" becomes "123". An
                        // empty PIN is left unchanged.
                        if (state.pin.length > 0) {
                            state.pin = state.pin.dropLast(1)
                        }
                    }
                    else -> {}
                }
            }
            13 -> {
                val fragment = target as AppearanceSettingsFragment
                fragment.viewModel.themeChanged = false
                // themeChanged is reset before the color picker opens with the current accent
                // color.
                ColorPickerDialogFragment.show(fragment.b0(), fragment.themePrefs.accentColor, true)
            }
            14 -> {
                val fragment = target as NoteWidgetConfigurationFragment
                fragment.F0().finish()
            }
            15 -> {
                val appBar = target as DetailedNoteAppBarView
                appBar.clickListener?.invoke(view, ToolbarAction.CATEGORIES)
            }
            16 -> {
                val appBar = target as SettingsAppBarView
                appBar.clickListener?.invoke(view, SettingsAppBarViewAction.EXPAND)
            }
            17 -> {
                // Because of erasure this cast only checks that target is a one-argument function.
                // A lambda with a different parameter type fails only when invoked.
                @Suppress("UNCHECKED_CAST")
                val listener = target as (NoteAction) -> Unit
                listener.invoke(NoteAction.OPEN_WITH)
            }
            else -> {
                // Handles every kind not listed above. The sign-in callback is optional.
                val profileView = target as ProfileView
                profileView.signInListener?.invoke()
            }
        }
    }
}
