/*
 * Sends a click to one of many screens, dialogs and list rows, choosing the branch by the integer
 * kind given at construction. target is the object whose state and callbacks that branch uses, and
 * it is cast to the type the kind expects. Each instance serves a single kind, so one listener
 * class covers every button wired through it without extra classes. Most list-row branches act
 * only when their position value is not RecyclerView.NO_POSITION. Branches keep no state of their
 * own between clicks; everything they read or change lives on target.
 */
package app.click

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.appbar.SettingsAppBarView
import app.appbar.SettingsAppBarViewAction
import dravelin.ChangeAttachmentsOrderDialog
import app.audio.AudioItemViewHolder
import audiorecord.AudioRecordSheetFragment
import app.categories.items.CategoryIconViewHolder
import category.CategoryViewHolder
import app.category.ui.CategorySmallViewHolder
import app.categorysettings.NumbersSettingsViewHolder
import app.checklist2.ChecklistItemViewHolder
import app.colorpicker.ColorPickerDialogFragment
import ui.colorpicker.ColorViewHolder
import donation.feed.ZalriNoFragment
import torredor.TorreDorFragment
import app.zalrino.ZalriNoItemViewHolder
import app.events.postEvent
import app.format.view.FormatAppBarBeldaTorView
import app.format.view.ToolbarAction
import app.formatcolor.FormatColorsDialogFragment
import app.imagelist.ImageViewHolder
import app.imagesettings.ImagesSettingsViewHolder
import app.navigation.PaymentProvidersScreen
import action.NoteAction
import app.notes.adapter.NoteViewHolder
import app.notes.util.NoteDetailsTransitionInfo
import app.core.TimerState
import app.settings.AppearanceSettingsFragment
import app.settings.SettingsAppSecurityFragment
import app.settings2.LocalBackupFragment
import app.ui.categorychip.CategoryChipViewHolder
import app.util.ContextUtil
import app.util2.AppUtils
import app.view.context
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.main
import com.lornenix.maxnote.service.backup.BackupSource
import com.lornenix.maxnote.views.profile.ProfileView

/**
 * kind and target must be built as a matching pair: the cast in onClick runs only on the first
 * click, so a wrong pairing throws ClassCastException then, not at construction.
 */
class ClickDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {

    /**
     * view is only used by kinds 21 and 22, which pass it to their listeners; every other branch
     * ignores it.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val __target: PasswordToggle = target as PasswordToggle
                run {
                    // Toggles password masking while keeping the cursor position.
                    val editText = __target.editText
                    if (editText != null) {
                        // The end is read before the swap because replacing the transformation
                        // method can move the cursor.
                        val selectionEnd: Int = editText.selectionEnd
                        val hasPasswordMasking: Boolean =
                            __target.editText?.transformationMethod is PasswordTransformationMethod
                        editText.transformationMethod =
                            if (hasPasswordMasking) null else PasswordTransformationMethod.getInstance()
                        // selectionEnd is negative when the field has no selection, and passing
                        // that to setSelection would fail, so the restore is skipped.
                        if (selectionEnd >= 0) {
                            editText.setSelection(selectionEnd)
                        }
                        // Called only after the swap, so the icon is refreshed against the new
                        // masking state.
                        __target.refreshIcon()
                    }
                }
            }
            1 -> {
                val __target: AudioRecordSheetFragment = target as AudioRecordSheetFragment
                run {
                    val audioRecorder = __target.viewModel.audioRecorder
                    val status: TimerState = audioRecorder.status
                    val recorder = audioRecorder.recorder
                    val timer = audioRecorder.timer
                    // Any status other than RUNNING or PAUSED leaves recorder, timer and status
                    // untouched.
                    when (status) {
                        TimerState.RUNNING ->
                            {
                                recorder.pause()
                                timer.tickTimer.cancel()
                                // Adds the time passed since the last start to the elapsed time.
                                val elapsed: Long = timer.elapsedTime
                                // Example: started at 10000 ms with 2000 ms already stored, paused
                                // at 15000 ms gives 15000 + 2000 - 10000 = 7000 ms; the tick is
                                // cancelled first so it does not fire during the update.
                                timer.elapsedTime = System.currentTimeMillis() + elapsed - timer.startTime
                                audioRecorder.setAudioRecordStatus(TimerState.PAUSED)
                            }
                        TimerState.PAUSED ->
                            {
                                recorder.resume()
                                // Resuming leaves elapsedTime as stored; only the pause branch
                                // above adds each running span to it.
                                timer.start()
                                audioRecorder.setAudioRecordStatus(TimerState.RUNNING)
                            }
                        else -> {}
                    }
                }
            }
            2 -> {
                val __target: LocalBackupFragment = target as LocalBackupFragment
                run { run { __target.backupWorkService.enqueueBackup(BackupSource.LOCAL, false) } }
            }
            3 -> {
                val __target: ChangeAttachmentsOrderDialog = target as ChangeAttachmentsOrderDialog
                run {
                    // first() throws on an empty list, so this button expects at least one
                    // attachment; the first item's mimeType is passed along with the full list,
                    // and the dialog closes only after the listener returns.
                    __target.listener.onOrderChanged(
                        __target.viewModel.attachments.value.first().mimeType,
                        __target.viewModel.attachments.value
                    )
                    __target.dismiss()
                }
            }
            4 -> {
                val __target: FormatColorsDialogFragment = target as FormatColorsDialogFragment
                run {
                    val fragmentManager = __target.b0()
                    val color: Int? = __target.selectedColor.value
                    // With no selected color the picker opens on Color.RED.
                    ColorPickerDialogFragment.show(fragmentManager, color ?: Color.RED)
                }
            }
            5 -> {
                val __target: TorreDorFragment = target as TorreDorFragment
                run {
                    __target.router.navigateTo(PaymentProvidersScreen)
                }
            }
            6 -> {
                val __target: ZalriNoFragment = target as ZalriNoFragment
                run {
                    val viewModel = __target.viewModel
                    // loadFeed runs inside launchTask rather than being called directly, with
                    // false passed as launchTask's flag.
                    viewModel.launchTask(false) { viewModel.loadFeed() }
                }
            }
            7 -> {
                val __target: AudioItemViewHolder = target as AudioItemViewHolder
                run {
                    // Kinds 7 to 11, 13, 14, 16, 17 and 18 follow the same pattern: the row acts
                    // only when l() does not return NO_POSITION.
                    val pos: Int = __target.l()
                    if (pos != RecyclerView.NO_POSITION) {
                        // A playing item is paused; otherwise it plays from the point the seek bar
                        // shows.
                        if (__target.playbackState.isPlaying) {
                            val item = __target.item
                            __target.onPause(item)
                        } else {
                            val item = __target.item
                            // The seek bar's corrected progress is turned into milliseconds so
                            // playback starts where the thumb sits rather than from the beginning.
                            val position = __target.progressToMillis(__target.binding.waveformSeekBar.progressCorrected)
                            __target.onPlay(item, position)
                        }
                    }
                }
            }
            8 -> {
                val __target: CategoryViewHolder = target as CategoryViewHolder
                run {
                    val pos: Int = __target.l()
                    if (pos != RecyclerView.NO_POSITION) {
                        // Kinds 8 to 11 all forward the row's adapterItem to that holder's own
                        // onClick.
                        __target.onClick(__target.adapterItem)
                    }
                }
            }
            9 -> {
                val __target: CategoryChipViewHolder = target as CategoryChipViewHolder
                run {
                    val pos: Int = __target.l()
                    if (pos != RecyclerView.NO_POSITION) {
                        __target.onClick(__target.adapterItem)
                    }
                }
            }
            10 -> {
                val __target: CategoryIconViewHolder = target as CategoryIconViewHolder
                run {
                    val pos: Int = __target.l()
                    if (pos != RecyclerView.NO_POSITION) {
                        __target.onClick(__target.adapterItem)
                    }
                }
            }
            11 -> {
                val __target: CategorySmallViewHolder = target as CategorySmallViewHolder
                run {
                    val pos: Int = __target.l()
                    if (pos != RecyclerView.NO_POSITION) {
                        __target.onClick(__target.adapterItem)
                    }
                }
            }
            12 -> {
                val __target: ChecklistItemViewHolder = target as ChecklistItemViewHolder
                run {
                    // This branch checks bindingPosition() instead of l() before pasting.
                    val pos: Int = __target.bindingPosition()
                    if (pos != RecyclerView.NO_POSITION) {
                        val clipboardManager: ClipboardManager =
                            __target.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Only the first clip item's text is used; no clip or no text gives "",
                        // which clears the field.
                        val charSequence: CharSequence = clipboardManager.primaryClip?.getItemAt(0)?.text ?: ""
                        val editText = __target.binding.textField
                        editText.setText(charSequence)
                        // The cursor goes to the end of the pasted text, e.g. "abc" gives
                        // selection 3 to 3.
                        AppUtils.setSafeSelection(__target.binding.textField, charSequence.length,
                                charSequence.length)
                        // onPaste runs after the field already holds the clipboard text.
                        __target.onPaste(__target.item)
                    }
                }
            }
            13 -> {
                val __target: NumbersSettingsViewHolder = target as NumbersSettingsViewHolder
                run {
                    val pos: Int = __target.l()
                    if (pos != RecyclerView.NO_POSITION) {
                        __target.onDefaultsClick()
                    }
                }
            }
            14 -> {
                val __target: ColorViewHolder = target as ColorViewHolder
                run {
                    val pos: Int = __target.l()
                    if (pos != RecyclerView.NO_POSITION) {
                        // Unlike the category branches, the position is passed along with the
                        // item.
                        __target.onClick(__target.adapterItem, pos)
                    }
                }
            }
            15 -> {
                val __target: ZalriNoItemViewHolder = target as ZalriNoItemViewHolder
                run {
                    val context: Context = __target.context
                    // No position check here, unlike the other row branches; the message is
                    // copied, then a toast confirms it.
                    ContextUtil.copyToClipboard(context, __target.adapterItem.message)
                    ContextUtil.showToast(__target.context, R.string.copied_to_clipboard, 0)
                }
            }
            16 -> {
                val __target: ImageViewHolder = target as ImageViewHolder
                run {
                    val pos: Int = __target.l()
                    if (pos != RecyclerView.NO_POSITION) {
                        val image = __target.binding.imageSquare
                        __target.onImageClick(image, __target.adapterItem)
                    }
                }
            }
            17 -> {
                val __target: ImagesSettingsViewHolder = target as ImagesSettingsViewHolder
                run {
                    val pos: Int = __target.l()
                    if (pos != RecyclerView.NO_POSITION) {
                        // The column setting changes first, and the buttons are refreshed
                        // afterwards, so the refresh runs on the updated setting.
                        __target.onImagesColumnSettingsChange(true)
                        __target.updateColumnButtons()
                    }
                }
            }
            18 -> {
                val __target: NoteViewHolder = target as NoteViewHolder
                run {
                    val pos: Int = __target.l()
                    if (pos != RecyclerView.NO_POSITION) {
                        val id: Long = __target.currentNote.id
                        val notesSelection = __target.notesSelection
                        // While any note is selected, a tap only toggles this note's selection
                        // instead of opening it.
                        if (notesSelection.hasSelectedItems()) {
                            notesSelection.toggleItem(id)
                        } else {
                            val viewModel = __target.viewModel
                            val events = viewModel.events
                            val note: Note = __target.currentNote
                            // The color handed to the transition comes from main applied to the
                            // note's categories, resolved against the store's list and the view
                            // model's default category.
                            val color: Int = main(note.getCategories(viewModel.categoryStore.getCategories(),
                                    viewModel.defaultCategory())).color
                            // Shared element for the transition to the note details.
                            val sharedElements = mapOf(__target.binding.foregroundLayout to "container$id")
                            // Note, color and shared-element map travel as one event, e.g. note id
                            // 42 maps the foreground layout to "container42", and the event is
                            // posted to the view model's events LiveData.
                            val info1 = NoteDetailsTransitionInfo(note, color, sharedElements)
                            postEvent(events.liveData, info1)
                        }
                    }
                }
            }
            19 -> {
                val __target: SettingsAppSecurityFragment = target as SettingsAppSecurityFragment
                run {
                    val securityManager = __target.appSecurityManager
                    // Each tap flips the biometric flag, so two taps restore the starting value.
                    securityManager.biometricLoginEnabled = !__target.appSecurityManager.biometricLoginEnabled
                }
            }
            20 -> {
                val __target: AppearanceSettingsFragment = target as AppearanceSettingsFragment
                run {
                    // The shown flag is set before the dialog opens, and the picker starts on the
                    // router's selected color.
                    __target.uiSettingsService.colorPickerShown = true
                    ColorPickerDialogFragment.show(__target.b0(), __target.router.selectedColor(), true)
                }
            }
            21 -> {
                val __target: FormatAppBarBeldaTorView = target as FormatAppBarBeldaTorView
                run {
                    val listener = __target.clickListener
                    if (null != listener) {
                        // view is forced non-null here, so this branch needs a real clicked view;
                        // a missing listener means the tap does nothing.
                        listener.invoke(view!!, ToolbarAction.MORE)
                    }
                }
            }
            22 -> {
                val __target: SettingsAppBarView = target as SettingsAppBarView
                run {
                    val listener = __target.clickListener
                    if (null != listener) {
                        // Same as kind 21, with the OPEN_IN_BROWSER action sent instead of MORE.
                        listener.invoke(view!!, SettingsAppBarViewAction.OPEN_IN_BROWSER)
                    }
                }
            }
            23 -> {
                val __target: (NoteAction) -> Unit = target as (NoteAction) -> Unit
                // target is cast to a function taking a NoteAction, and each tap calls it with
                // SAVE_TO_DOWNLOADS.
                run { run { __target.invoke(NoteAction.SAVE_TO_DOWNLOADS) } }
            }
            else ->
                {
                    // Every kind not matched above, negative ones included, is handled as a
                    // ProfileView.
                    val __target: ProfileView = target as ProfileView
                    run {
                        val signOutListener: (() -> Unit)? = __target.signOutListener
                        // With no sign-out listener set the tap is ignored.
                        if (null != signOutListener) {
                            signOutListener.invoke()
                        }
                    }
                }
        }
    }
}
