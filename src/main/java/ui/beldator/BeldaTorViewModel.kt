/*
 * Keeps the editable state of one note and turns it into the flat row list the editor screen
 * shows. Each update method rebuilds one section in uiState from noteState. buildAdapterItems then
 * joins the cached sections in a fixed order, so the sections must be refreshed first. start
 * launches the collectors that keep these rows current as the state changes. The class also
 * converts a note between text and checklist, applies checklist menu actions, and keeps the
 * files-processing flag in step with the pending copies; initialNote must be assigned before any
 * of these run.
 */
package ui.beldator

import app.audio.AudioAdapterItem
import audio.AudioAmplitudeService
import audio.AudioService
import audio.MediaControllerSetupCoroutine
import audio.AudioState
import app.checklist2.ChecklistAdapterItem
import app.checklistsettings.ChecklistSettingsItem
import app.core.AttachmentFileStore
import app.core.GoogleSignInManager
import app.core.ImageSizeReader
import app.database2.InterfaceSettingsPrefs
import app.database2.NotesSettingsPrefs
import app.delegates.RecordAudioEvent
import app.format.NoteTextFormatter
import app.format.TextToHtmlConverter
import app.imagelist.ImageAdapterItem
import app.imagesettings.ImageSettingsItem
import app.livedata.BooleanHolder
import app.livedata.FocusState
import androidx.lifecycle.viewModelScope
import app.livedata.LiveAction
import app.livedata.LiveEvent
import androidx.lifecycle.MutableLiveData
import additem.AddItemAdapterItem
import app.note.NoteBulkOps
import app.note.NoteService
import app.ui.margin.MarginAdapterItem as MarginItem
import taskexec.MainThread as ThreadUtils
import categories.CategoryPrefs
import categories.CategoryRepository
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.MimeType
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.domain.TextContainer
import com.lornenix.maxnote.domain.getSortedImages
import com.lornenix.maxnote.domain.isNotCompleted
import com.lornenix.maxnote.domain.optionAutosorting
import com.lornenix.maxnote.domain.optionChecklistNumbers
import com.lornenix.maxnote.domain.optionImageCover
import com.lornenix.maxnote.domain.weakEquals
import com.lornenix.maxnote.service.CopyFilesWorker
import com.lornenix.maxnote.service.FileAttachmentService
import com.lornenix.maxnote.service.backup.BackupSource
import diffing.EmptyItem
import java.util.ArrayList
import java.util.Comparator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import viewmodel.CoroutineViewModel

class BeldaTorViewModel(
    val categoriesPrefs: CategoryPrefs,
    val interfaceSettingsPrefs: InterfaceSettingsPrefs,
    val notesSettingsPrefs: NotesSettingsPrefs,
    val noteService: NoteService,
    val noteUseCase: NoteBulkOps,
    val categoryService: CategoryRepository,
    val internalFileService: AttachmentFileStore,
    val audioState: AudioState,
    val audioService: AudioService,
    val fileAttachmentService: FileAttachmentService,
    val googleAccountService: GoogleSignInManager,
    val imageSizeService: ImageSizeReader,
    val audioAmplitudeService: AudioAmplitudeService,
) : CoroutineViewModel() {

    var pendingIndex: Int? = null
    var editable = false
    var lastAttachment: ImageAdapterItem? = null
    var savedText: String? = null
    var backgroundJob: Job? = null
    /**
     * lateinit: the noteState callback and updateFilesProcessingState read it, so using either
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var initialNote: Note
    /**
     * When set, it is used instead of initialNote for the files-processing check, and its
     * attachments are also kept out of removedAttachments.
     */
    var editedNote: Note? = null

    /**
     * Called with the previous and new attachment lists, and returns a copy of the new list. For
     * example, prev [A, B, C] and new [A], with B in initialNote, adds only C; an attachment that
     * is later restored is taken off the list again by the removeAll below.
     */
    val noteState = BeldaTorState { prevAttachments: List<Attachment>, attachments: List<Attachment> ->
        // Attachments dropped from the state that belong to neither the saved nor the edited note
        val newAttachments = prevAttachments -
                attachments -
                initialNote.attachments -
                (editedNote?.attachments ?: emptyList())

        removedAttachments.addAll(newAttachments)
        removedAttachments.removeAll(attachments)
        attachments.toList()
    }

    val uiState = BeldaTorItems()
    /**
     * Each emission only triggers the map; the value comes from isTextNote, which reads
     * noteState.noteType at that moment.
     */
    val isTextNoteFlow: Flow<Boolean> = noteState.noteTypeFlow.map { isTextNote() }
    val removedAttachments = ArrayList<Attachment>()
    var isNew = true
    var isInitialized = false
    /** Where the camera writes the photo being taken, until its result arrives. */
    var photoRelativeFilePath: String? = null
    var highlightedText = ""
    /** Set from the menu's delete forever: the editor closes and the stored note is deleted. */
    var deleteForever = false
    /** The toast shown when the editor is destroyed, while [canShowMessage]. */
    var messageRes: Int? = null
    var canShowMessage = false
    val focusState = FocusState()

    /**
     * Starts building the rows from the note state; the rows are rebuilt on every change.
     */
    fun start() {
        SubscribeToNoteStateJob(viewModelScope, this).run()
        execute(false) { SubscribeToAdapterStateContinuation(this@BeldaTorViewModel).invoke(this) }
        execute(false) { CopyFilesWorkerCollector(this@BeldaTorViewModel).invoke() }
        execute(false) { CopyFilesStateCollector(this@BeldaTorViewModel).invoke() }
        execute(false) { MediaControllerSetupCoroutine(audioService)(this) }
    }

    /**
     * A per-note option that is set wins; null falls back to the global setting. The update
     * methods below use the same rule for every option.
     */
    fun isChecklistNumbersVisible(): Boolean =
        noteState.noteOptions.optionChecklistNumbers() ?: notesSettingsPrefs.isShowChecklistNumbers()
    var draftTitle = ""
    val filesProcessingState = BooleanHolder()
    val actionEvent = LiveAction()
    val scrollPosition = MutableLiveData<Int?>(null)
    val closeEvent = LiveEvent()
    val saveEvent = LiveEvent()
    val shareEvent = LiveEvent()
    val focusEvent = LiveEvent()
    val keyboardEvent = LiveEvent()

    fun updateChecklistAdapterItems() {
        val items = noteState.checklistItems
        val showNumbers = noteState.noteOptions.optionChecklistNumbers()
        // Numbers are 1-based positions in the current order. Every row shares one showNumbers and
        // editable value, so a change to editable only shows after this runs again.
        uiState.checklistItems = items.mapIndexed { index, item ->
            ChecklistAdapterItem(
                item,
                index + 1,
                showNumbers ?: notesSettingsPrefs.isShowChecklistNumbers(),
                editable
            )
        }
    }

    fun updateChecklistSettingsItems() {
        val noteOptions = noteState.noteOptions
        val showNumbers = noteOptions.optionChecklistNumbers()
        val autosorting = noteOptions.optionAutosorting()
        // A missing key counts as visible.
        val isVisible = interfaceSettingsPrefs.prefs.getBoolean("KEY_CHECKLIST_SETTINGS_VISIBLE", true)
        uiState.checklistSettingsItems = listOf(
            ChecklistSettingsItem(
                isVisible,
                showNumbers ?: notesSettingsPrefs.isShowChecklistNumbers(),
                autosorting ?: notesSettingsPrefs.isAutosortingByDefault()
            )
        )
    }

    fun updateImageAdapterItems() {
        val attachments = noteState.attachments
        val orderData = noteState.orderData
        val sortedImages = orderData.getSortedImages(filterImageAttachments(attachments))
        // Images are cut into rows of 3, or 1 in one-column mode, on a 6-column grid. For example,
        // 5 images give rows of 3 and 2 with spans 2,2,2,3,3. A single image in a row spans all 6,
        // and only those rows pass false as the last argument.
        uiState.imageItems = sortedImages
            .chunked(if (notesSettingsPrefs.isImagesOneColumn()) 1 else 3)
            .flatMap { row ->
                // Span size within a grid of 6 columns
                val spanSize = when (row.size) {
                    2 -> 3
                    3 -> 2
                    else -> 6
                }
                row.map { attachment ->
                    val file = internalFileService.getFileForName(attachment.relativeFilePath)
                    // The size is read from the file for every image on every rebuild.
                    val (width, height) = imageSizeService.readImageSize(file)
                    val backupSource = BackupSource.DRIVE
                    val isTooLargeForBackup = when (backupSource) {
                        // 10 * 1024 * 1024 is 10,485,760 bytes; only sizes strictly above it are
                        // flagged.
                        BackupSource.DRIVE -> attachment.sizeBytes > 10 * 1024 * 1024
                        BackupSource.LOCAL -> false
                    }
                    ImageAdapterItem(
                        attachment.id,
                        file.absolutePath,
                        width,
                        height,
                        attachment.sizeBytes,
                        isTooLargeForBackup,
                        spanSize,
                        spanSize != 6
                    )
                }
            }
    }

    fun updateImageSettingsItems() {
        val imageCover = noteState.noteOptions.optionImageCover()
        uiState.imagesSettingsItems = listOf(
            ImageSettingsItem(
                interfaceSettingsPrefs.prefs.getBoolean("KEY_IMAGES_SETTINGS_VISIBLE", true),
                imageCover ?: notesSettingsPrefs.isImageCoverByDefault()
            )
        )
    }

    /**
     * The defaults are read when the method is called, from the two services' shared pending-id
     * lists.
     */
    fun updateFilesProcessingState(
        processingNoteIds: List<Long> = FileAttachmentService.pendingCopyIds,
        copyingAttachmentIds: List<Long> = CopyFilesWorker.pendingCopyIds,
    ) {
        val note = editedNote ?: initialNote
        // Processing means the note itself is queued, or any of its current attachments is still
        // being copied.
        val isProcessing = processingNoteIds.contains(note.id) ||
                noteState.attachments.any { copyingAttachmentIds.contains(it.id) }
        val liveData = filesProcessingState.flag
        // The value is only written when it changes, which avoids extra observer notifications.
        if (liveData.value != isProcessing) {
            // setValue is only allowed on the main thread
            if (ThreadUtils.isMainThread()) {
                liveData.value = isProcessing
            } else {
                liveData.postValue(isProcessing)
            }
        }
    }

    /**
     * Each row wraps a copy of the attachment together with its amplitudes, which the service
     * loads in a suspending call.
     */
    suspend fun mapAudioAdapterItems(attachments: List<Attachment>) =
        filterAudioAttachments(attachments).map { attachment ->
            val audioAttachment = attachment.copy()
            AudioAdapterItem(
                audioAttachment,
                audioAmplitudeService.getAmplitudes(attachment),
                attachment.durationMs,
                attachment.sizeBytes
            )
        }

    /**
     * Only reads the cached sections in uiState. Call the relevant update methods first, or the
     * stale rows are reused.
     */
    fun buildAdapterItems() {
        val items = uiState
        val imageAdapterItems = items.imageItems
        val imageSettingsItems = items.imagesSettingsItems
        // This checks all attachments, not just images, against the same 10 MiB limit used for the
        // image rows.
        val hasLargeAttachments = noteState.attachments.any { it.sizeBytes > 10 * 1024 * 1024 }
        val headerItems = items.titleItems
        val textItems = items.editorItems
        val checklistItems = items.checklistItems
        val footerItems = items.categoriesBoxItems
        val checklistSettingsItems = items.checklistSettingsItems
        val audioAdapterItems = items.audioItems

        // Section order is header, images, large-file notice, text or checklist, footer, audio,
        // then files. Each MarginItem has its own id (0 to 3), so no two margins share an id.
        items.items = buildList {
            addAll(headerItems)

            if (imageAdapterItems.isNotEmpty()) {
                addAll(imageAdapterItems)
                addAll(imageSettingsItems)
                add(MarginItem(0L, R.dimen.margin_l))
            }
            // The large-file notice spacer appears only when a Google account is signed in.
            if (hasLargeAttachments && googleAccountService.googleAccount != null) {
                add(MarginItem(1L, R.dimen.margin_l))
            }
            // noteType holds one value, so at most one of the text and checklist sections is
            // added. Any other type gets neither.
            if (isTextNote()) {
                addAll(textItems)
            }
            if (isChecklistNote()) {
                // The checklist rows are framed by add-item rows at the top and bottom.
                add(AddItemAdapterItem(AddItemAdapterItem.AddItemPosition.TOP))
                addAll(checklistItems)
                add(AddItemAdapterItem(AddItemAdapterItem.AddItemPosition.BOTTOM))
                addAll(checklistSettingsItems)
            }

            add(MarginItem(2L, R.dimen.margin_l))
            addAll(footerItems)

            // The audio section is a spacer, an empty row, the recordings, then the record row. It
            // appears only when at least one recording file exists.
            if (audioAdapterItems.isNotEmpty()) {
                add(MarginItem(3L, R.dimen.margin_l))
                add(EmptyItem.instance)
                addAll(audioAdapterItems)
                add(RecordAudioEvent(0))
            }
            addAll(items.fileItems)
        }
    }

    suspend fun updateAudioAdapterItems(attachments: List<Attachment>) {
        uiState.audioItems = mapAudioAdapterItems(attachments)
    }

    /**
     * Recordings whose file is gone from storage are skipped. The rest are ordered oldest first.
     */
    fun filterAudioAttachments(attachments: List<Attachment>) = attachments
        .filter {
            it.mimeType == MimeType.AUDIO_RECORD &&
                    internalFileService.getFileForName(it.relativeFilePath).exists()
        }
        .sortedWith(AudioAttachmentComparator())

    fun filterImageAttachments(attachments: List<Attachment>) = attachments
        .filter {
            // Images that are still being copied are hidden until the copy finishes, as are images
            // whose file does not exist.
            it.mimeType == MimeType.IMAGE &&
                    !CopyFilesWorker.pendingCopyIds.contains(it.id) &&
                    internalFileService.getFileForName(it.relativeFilePath).exists()
        }
        .sortedWith(ImageAttachmentComparator())

    fun isChecklistNote() = noteState.noteType == NoteType.CHECKLIST_NOTE

    fun isTextNote() = noteState.noteType == NoteType.TEXT_NOTE

    /**
     * For checklists, each item becomes one line. Completed items are left out unless
     * includeChecked is true; for example, "Milk" (done) and "Eggs" give "Eggs".
     */
    fun getPlainText(includeChecked: Boolean): String = when {
        isTextNote() -> NoteTextFormatter.htmlToPlainText(noteState.text.text)
        isChecklistNote() -> noteState.checklistItems
            .filter { includeChecked || it.isNotCompleted }
            .joinToString("\n", transform = ChecklistItem::text)

        else -> ""
    }

    fun convertNoteType(includeChecked: Boolean) {
        // A text note becomes a checklist; any other type becomes a text note.
        val type = if (noteState.noteType == NoteType.TEXT_NOTE) NoteType.CHECKLIST_NOTE else NoteType.TEXT_NOTE
        when (type) {
            NoteType.TEXT_NOTE -> noteState.text = TextContainer(TextToHtmlConverter.convert(getPlainText(includeChecked)))
            // Every line becomes an unchecked item with its own id, empty lines included; empty text
            // gives a single empty item, since splitting "" yields one element.
            NoteType.CHECKLIST_NOTE -> noteState.updateChecklistItems(
                NoteTextFormatter.htmlToPlainText(noteState.text.text)
                    .split("\n")
                    .map { ChecklistItem(text = it) })

            else -> {}
        }
        // The type is changed only after the content for the new type has been written.
        noteState.noteType = type
    }

    fun sortChecklistIfNeeded() {
        val autosorting = noteState.noteOptions.optionAutosorting()
            ?: notesSettingsPrefs.isAutosortingByDefault()
        // This uses the same fallback as elsewhere: the note's own autosort option, or else the
        // global default.
        if (autosorting) {
            applyChecklistAction(R.id.action_sort_by_status)
        }
    }

    fun applyChecklistAction(actionId: Int): Boolean {
        if (!isChecklistNote()) return false

        // The action works on copies, so noteState's items are never changed in place; the only
        // write is through updateChecklistItems.
        val oldItems = noteState.checklistItems.map { it.copy() }
        val result = oldItems.toMutableList()

        when (actionId) {
            R.id.action_uncheck_all -> result.forEach { it.isCompleted = false }
            R.id.action_check_all -> result.forEach { it.isCompleted = true }
            R.id.action_delete_checked -> result.removeAll(ChecklistItem::isCompleted)
            R.id.action_delete_empty -> result.removeAll { it.text.isEmpty() }
            // Case-insensitive, so "apple" and "Apple" compare equal and keep their order, since
            // sortWith is stable.
            R.id.action_sort_by_alphabet -> result.sortWith(ChecklistTextComparator(String.CASE_INSENSITIVE_ORDER))
            // false sorts before true, so unchecked items come first, each group in its previous
            // order.
            R.id.action_sort_by_status -> result.sortWith(ChecklistCompletedComparator())
        }

        // The note is only updated when the result differs. The Boolean tells the caller whether
        // anything changed.
        return if (!result.weakEquals(noteState.checklistItems)) {
            noteState.updateChecklistItems(result)
            true
        } else {
            false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Audio cleanup is handed to execute after the base class has been cleared.
        execute(false) { audioService.onDestroy() }
    }

    private class AudioAttachmentComparator : Comparator<Attachment> {
        /**
         * Oldest recording first.
         */
        override fun compare(a: Attachment, b: Attachment) = a.timeCreated.compareTo(b.timeCreated)
    }

    private class ImageAttachmentComparator : Comparator<Attachment> {
        /**
         * Oldest image first; getSortedImages then applies the note's order data to this list.
         */
        override fun compare(a: Attachment, b: Attachment) = a.timeCreated.compareTo(b.timeCreated)
    }

    private class ChecklistTextComparator(private val comparator: Comparator<String>) : Comparator<ChecklistItem> {
        override fun compare(a: ChecklistItem, b: ChecklistItem) = comparator.compare(a.text, b.text)
    }

    private class ChecklistCompletedComparator : Comparator<ChecklistItem> {
        override fun compare(a: ChecklistItem, b: ChecklistItem) = a.isCompleted.compareTo(b.isCompleted)
    }

    /**
     * The first argument is ignored. An empty checklist becomes one blank item, so a checklist
     * never has zero rows; otherwise the second list is copied.
     */
    internal class ChecklistDefaultsMerger : (List<ChecklistItem>, List<ChecklistItem>) -> List<ChecklistItem> {
        override fun invoke(p1: List<ChecklistItem>, checklistItems: List<ChecklistItem>): List<ChecklistItem> =
            if (checklistItems.isEmpty()) listOf(ChecklistItem()) else checklistItems.toList()
    }
}
