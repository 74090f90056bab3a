package com.lornenix.maxnote.ui.beldator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import action.NoteAction
import app.audio.AudioAdapter
import app.categories2.CategorySelectorDialogFragment
import app.navigation.actions.OpenCategoriesAction
import app.imagelist.ImageAdapterItem
import app.touch.ViewTouchingInfoHelper
import audio.AudioItem
import ui.beldator.NoteItemClickHandler
import ui.beldator.NoteColorProperty
import ui.beldator.ViewTouchingInfoHelperReference
import ui.beldator.AutoLinkProperty
import ui.beldator.PlayAudioAction
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.OrderData
import com.lornenix.maxnote.domain.ShareData
import com.lornenix.maxnote.domain.getSortedImages
import dravelin.ChangeAttachmentsOrderDialogFragment
import action.MenuItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.beldator.AudioItemActionLambda
import ui.beldator.ImageItemActionLambda
import ui.beldator.ImageViewBinderLambda
import app.imageviewer.ImageViewerController
import ui.beldator.SaveToDownloads
import diffing.PlaybackSpeedAdapterDelegate
import ui.beldator.PlaybackSpeedListener
import ui.beldator.PlaybackSpeedProperty
import app.imagelist.ImageItemDelegate
import app.checklist2.ChecklistItemDelegate
import app.checklist2.ChecklistItemViewHolder
import additem.AddItemAdapterDelegate
import androidx.recyclerview.widget.ItemTouchHelper
import app.recycler.ChecklistDragState
import ui.beldator.AddChecklistItemOnBottom
import ui.beldator.AddChecklistItemOnTopAction
import ui.beldator.ChecklistMoveHandler
import ui.beldator.StartDragReference
import ui.beldator.OpenUrlHandler
import ui.beldator.FormatButtonClickHandler
import app.format.FormatViewModel
import app.format.view.FormatAppBarBeldaTorView
import app.formatcolor.FormatColorsDialogFragment
import app.richtext.FormatKeys
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.teldator.TeldaTorDialogFragment
import fonts.FontEntry
import richtext.EditorStateListener
import action.ItemClickListener
import audiorecord.AudioRecordSheetFragment
import com.lornenix.maxnote.domain.MimeType
import com.lornenix.maxnote.ui.audio.AudioRecordListener
import ui.beldator.AddAudioAttachmentCoroutine
import ui.beldator.AddAudioAttachment
import app.delegates.ItemDelegate
import app.imagesettings.ImagesSettingsDelegate
import ui.beldator.ImageCoverToggle
import ui.beldator.ShowImagesToggle
import ui.beldator.ToggleImagesSettingsVisibility
import ui.beldator.AddFileAttachmentsCoroutine
import ui.beldator.AddPhotoAttachmentJob
import android.view.MenuItem
import android.widget.Toast
import app.delegates.RecordAudioEvent
import app.dialog.DeleteNoteDialog
import ui.beldator.AppBarClickHandler
import ui.beldator.ToggleChecklistSettings
import ui.beldator.ChecklistNumbersToggle
import ui.beldator.AutosortingToggle
import app.categorysettings.CategoryNumbersDelegate
import app.navigation.actions.OpenSettingsAction
import app.util2.AppUtils
import ui.beldator.OnDetailsChangedHandler
import category.box.CategoriesBoxAdapterFactory
import ui.beldator.DeleteForeverJob
import ui.beldator.MoveToArchiveCoroutine
import ui.beldator.MoveToNormalCoroutine
import ui.beldator.MoveToTrashCoroutine
import ui.beldator.RecordAudioPermissionLambda
import ui.beldator.ShowKeyboardOnTitleCondition
import ui.beldator.ClearKeyboardFlag
import ui.beldator.ShouldShowKeyboard
import ui.beldator.ShouldShowKeyboard2
import ui.beldator.HideKeyboardAction
import ui.beldator.HideKeyboardFlagReset
import ui.beldator.tryShowKeyboard
import app.filelist.FileItemDelegate
import ui.beldator.PasteToChecklistItemLambda
import ui.beldator.ActionRefreshHandler
import android.view.View
import android.text.Spanned
import android.text.style.URLSpan
import androidx.core.os.bundleOf
import androidx.core.view.allViews
import com.onegravity.rteditor.spans.LinkSpan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import richtext.LinkDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import grid.SpanSizeProvider
import grid.ItemAdapter
import com.lornenix.maxnote.ui.beldaTor.BeldaTorLayoutManager
import analytics.TrackerController
import app.core.GoogleSignInManager
import app.core.KeyboardVisibilityState
import app.core.ShareHelper
import app.core.ThemeSettings
import app.core.WindowInsetsHolder
import app.database2.InterfaceSettingsPrefs
import app.database2.NotesSettingsPrefs
import app.dialog.ConvertNoteDialog
import app.dialog.InfoDialog
import app.dialog.UnsavedChangesDialog
import app.editor.EditorAdapterDelegate
import app.text.ui.TitleAdapterDelegate
import app.text.ui.TextAdapterItem
import richtext.RtOperationManager
import richtext.RtToolbar
import audio.AudioPrefsStore
import audio.AudioState
import app.zalrino.FeedItemDelegate
import app.injection.android.InjectingFragment as BaseFragment
import app.menu.MenuItemToggle
import app.notes.util.AnalyticsLogger
import app.notes.util.UniversalDialogListener
import com.github.terrakok.cicerone.Router
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.FragmentBeldaTorBinding
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.domain.TextContainer
import com.lornenix.maxnote.domain.weakEquals
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectIndexed
import ui.beldator.BeldaTorViewModel
import ui.beldator.InsertChecklistItemsAction
import ui.beldator.JoinChecklistItemFunction
import ui.beldator.SaveNewNoteAction
import ui.beldator.UpdateNoteCoroutine
import java.text.DateFormat
import javax.inject.Inject
import kotlin.math.min

/**
 * The note editor. The title, the body (rich text) and the checklist rows are rows of one recycler
 * view, built by the view model from its note state; the note is saved when the screen stops.
 */
class BeldaTorFragment : BaseFragment(R.layout.fragment_detailed_note), UniversalDialogListener, AudioRecordListener, ItemClickListener,
    ScrollBehaviorProvider, TeldaTorDialogFragment.Listener, FormatColorsDialogFragment.Listener, CategorySelectorDialogFragment.Listener,
    ChangeAttachmentsOrderDialogFragment.Listener, analytics.BooleanSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var audioPrefs: AudioPrefsStore

    @Inject
    lateinit var notesSettingsPrefs: NotesSettingsPrefs

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var externalCommunicationService: ShareHelper

    @Inject
    lateinit var googleAccountService: GoogleSignInManager

    @Inject
    lateinit var keyboardVisibilityService: KeyboardVisibilityState

    @Inject
    lateinit var reachabilityController: TrackerController

    @Inject
    lateinit var photoRecorder: MenuItemToggle

    @Inject
    lateinit var audioState: AudioState

    @Inject
    lateinit var windowInsetsService: WindowInsetsHolder

    lateinit var binding: FragmentBeldaTorBinding

    val viewModel: BeldaTorViewModel by viewModels { viewModelFactory }

    val initialNote: Note
        get() = requireArguments().getParcelable<Note>("KEY_INITIAL_NOTE")
            ?: throw IllegalStateException("Require argument KEY_INITIAL_NOTE")

    /** The colour of the note's first category, once its categories are read; the list's colour before, else the theme's. */
    val currentNoteColorInt: Int
        get() = viewModel.noteState.categories.firstOrNull()?.color ?: requireArguments().getInt("KEY_COLOR_INT").takeIf { it != 0 } ?: uiSettingsService.mainColor

    private val focusState get() = viewModel.focusState

    /** The format toolbar's state; its controller is the toolbar that the body row registers. */
    val toolbarViewModel: FormatViewModel by viewModels { viewModelFactory }

    val rtToolbar: RtToolbar get() = toolbarViewModel.formatController

    val colorPalette get() = uiSettingsService.themeColors

    /** The editor's app bar: back, add attachment, categories, the menu (AppBarClickHandler) and the format buttons (FormatButtonClickHandler). */
    val appBarView by lazy {
        FormatAppBarBeldaTorView(requireContext()).apply {
            formatVisible = true
            backButtonVisible = true
            attachmentButtonVisible = true
            categoriesButtonVisible = true
            setClickListener(AppBarClickHandler(this@BeldaTorFragment))
            setFormatClickListener(FormatButtonClickHandler(this@BeldaTorFragment))
        }
    }

    override fun getAppBar(): View = appBarView

    override fun getScrollBehavior(): ScrollBehavior = ScrollBehavior.VISIBLE

    override fun getHideSignal(): kotlinx.coroutines.flow.Flow<Boolean>? = null

    /** A font from the font dialog goes on the selection (none clears it). */
    override fun onFontSelected(selectedTypeface: FontEntry?) {
        toolbarViewModel.formatController.setFont(selectedTypeface)
        (rtToolbar.toolbarListener as EditorStateListener?)?.notifyStateChanged(FormatKeys.TYPEFACE, selectedTypeface)
    }

    /** A text or background colour from the colour dialog goes on the selection (null clears it). */
    override fun onColorSelected(data: android.os.Bundle, colorId: Int?) {
        val listener = rtToolbar.toolbarListener as EditorStateListener?
        if (data.getString("KEY_TYPE") == "TYPE_FONT_COLOR") {
            if (colorId != null) toolbarViewModel.formatController.setFontColor(colorId) else toolbarViewModel.formatController.clearFontColor()
            listener?.notifyStateChanged(FormatKeys.FONT_COLOR, colorId)
        } else {
            if (colorId != null) toolbarViewModel.formatController.setBGColor(colorId) else toolbarViewModel.formatController.clearBGColor()
            listener?.notifyStateChanged(FormatKeys.BACKGROUND_COLOR, colorId)
        }
    }

    private val rtOperationManager = RtOperationManager()

    /** A checklist row dragged by its handle moves its item (ChecklistMoveHandler). */
    val dragCallback by lazy { ChecklistDragState(false, false, false, ChecklistMoveHandler(this), null) }
    private val itemTouchHelper by lazy { ItemTouchHelper(dragCallback) }

    /**
     * The title and body rows are edited in place; the checklist rows
     * (ChecklistItemDelegate) are shown from the note's checklist.
     */
    val adapter: ItemAdapter by lazy {
        val displayMetrics = resources.displayMetrics
        val colors = uiSettingsService.themeColors
        ItemAdapter(6,
            TitleAdapterDelegate(
                displayMetrics, focusState, colors, ShowKeyboardOnTitleCondition(this), ::isAutoLinkEnabled,
                NoteColorProperty(this), { viewModel.highlightedText }, OpenUrlHandler(this), ClearKeyboardFlag(this)
            ),
            EditorAdapterDelegate(
                displayMetrics, rtToolbar, rtOperationManager, focusState, colors, ShouldShowKeyboard(this), ::isAutoLinkEnabled,
                NoteColorProperty(this), { viewModel.highlightedText }, OpenUrlHandler(this), HideKeyboardFlagReset(this)
            ),
            FeedItemDelegate(2),
            AddItemAdapterDelegate(AddChecklistItemOnTopAction(this), AddChecklistItemOnBottom(this)),
            ImageItemDelegate(googleAccountService.googleAccount != null, ImageViewBinderLambda(this), ImageItemActionLambda(this)),
            ChecklistItemDelegate(
                focusState, colors, NoteColorProperty(this),
                { id -> viewModel.noteState.checklistItems.find { it.id == id } }, { viewModel.highlightedText },
                { keyboardVisibilityService.isKeyboardVisibleFlow.value }, { false }, ShouldShowKeyboard2(this), ::isAutoLinkEnabled,
                PasteToChecklistItemLambda(this), { item -> viewModel.noteState.updateChecklistItems(viewModel.noteState.checklistItems.filter { it.id != item.id }) },
                ::onChecklistItemChecked, StartDragReference(itemTouchHelper), InsertChecklistItemsAction(this), JoinChecklistItemFunction(viewModel), ActionRefreshHandler(this), OpenUrlHandler(this), HideKeyboardAction(this)
            ),
            AudioAdapter(
                colors, NoteColorProperty(this), { viewModel.audioState.playbackData },
                ViewTouchingInfoHelperReference(this),
                // Play from the seek position with the note's records as the queue, or pause.
                { item, positionMs ->
                    val records = viewModel.filterAudioAttachments(viewModel.noteState.attachments)
                    viewModel.execute(false) { PlayAudioAction(viewModel, AudioItem(records, item.attachment, positionMs)).invoke() }
                },
                NoteItemClickHandler(this),
                AudioItemActionLambda(this)
            ),
            PlaybackSpeedAdapterDelegate(colors, PlaybackSpeedProperty(audioPrefs), NoteColorProperty(this), PlaybackSpeedListener(this)),
            ItemDelegate(0) { RecordAudioPermissionLambda(this)(RecordAudioEvent(0)) },
            CategoriesBoxAdapterFactory(colors, OnDetailsChangedHandler(this)),
            // The checklist's own options: numbering and auto-sorting; "defaults" opens the settings where they are set for every note.
            CategoryNumbersDelegate(colors, NoteColorProperty(this), { router.navigateTo(OpenSettingsAction) }, ToggleChecklistSettings(this), ChecklistNumbersToggle(this), AutosortingToggle(this)),
            ImagesSettingsDelegate(colors, notesSettingsPrefs::isImagesOneColumn, NoteColorProperty(this), ToggleImagesSettingsVisibility(this), ImageCoverToggle(this), ShowImagesToggle(this)),
            FileItemDelegate { item, action -> onItemAction(action, item.id, Bundle()) }
        )
    }

    val viewTouchingInfoHelper = ViewTouchingInfoHelper()

    /** Opens a tapped image of the note full-screen; the viewer's actions act on the shown image. */
    internal var recyclerController: ImageViewerController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives fragment recreation, so seeding from the arguments runs once.
        if (!viewModel.isInitialized) {
            val note = initialNote
            // Kept as the baseline that "cancel all changes" restores.
            viewModel.initialNote = note.fullCopy()
            viewModel.isNew = requireArguments().getBoolean("KEY_IS_NEW_NOTE", note.title.isEmpty() && note.getPlainContent().isEmpty())
            viewModel.highlightedText = requireArguments().getString("KEY_HIGHLIGHTED_TEXT", "")
            viewModel.noteState.populateFromNote(note, 0L)
            viewModel.start()
            viewModel.isInitialized = true
        }
        // Logged only on a fresh creation, so recreation does not count the same opening twice.
        if (savedInstanceState == null) {
            if (initialNote.isTextNote()) {
                analytics.logEvent(null, "open_detailed_note_type_text")
            } else {
                analytics.logEvent(null, "open_detailed_note_type_list")
            }
        }
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentBeldaTorBinding.bind(view)
        // A grid of six columns: images lie two or three to a row; every other row takes the whole width.
        binding.contentRecycleView.layoutManager = BeldaTorLayoutManager().apply { spanSizeLookup = SpanSizeProvider(adapter) }
        binding.contentRecycleView.adapter = adapter
        // A changed row is bound again in place, so a row being dragged keeps its holder.
        (binding.contentRecycleView.itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations = false
        itemTouchHelper.attachToRecyclerView(binding.contentRecycleView)
        recyclerController = ImageViewerController(binding.contentRecycleView, { windowInsetsService.insets },
            { viewModel.uiState.imageItems.filterIsInstance<ImageAdapterItem>() }, { viewModel.lastAttachment = it }, { action, id -> if (id != null) onItemAction(action, id, Bundle()) })
        viewLifecycleOwner.lifecycleScope.launch { toolbarViewModel.actionsFlow.collect { appBarView.setAdapterItems(it) } }
        // Shown while files shared or picked into the note are being copied.
        viewModel.filesProcessingState.flag.observe(viewLifecycleOwner) { isLoading -> appBarView.progressIndicatorVisible = isLoading }
        // The editor takes the colour of the note's category: the rows are drawn again in it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.noteState.categoriesFlow.collectIndexed { index, _ ->
                appBarView.setColor(currentNoteColorInt)
                // The first categories read are the ones the rows were drawn with (the list's colour).
                if (index > 0) adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
        // The id is suffixed so each note's transition names are unique.
        binding.cardView.transitionName = "root_transition${initialNote.id}"
        binding.contentRecycleView.transitionName = "recycler${initialNote.id}"
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the rows that one of the adapter's delegates builds a holder for are shown.
            viewModel.uiState.itemsState.collect { items ->
                // The note's rows arrive above the categories box already shown: the list then goes back to its top, to the title.
                val rowsArrive = adapter.currentList.isNotEmpty() && adapter.currentList.none { it is TextAdapterItem }
                adapter.submitList(items.filter { item -> adapter.delegates.any { it.isForItem(item) } }) { if (rowsArrive) binding.contentRecycleView.scrollToPosition(0) }
            }
        }
        // The attachment action the editor was opened for (from the notes list's add menu) runs once.
        if (savedInstanceState == null) {
            onAttachmentAction(requireArguments().getSerializable("KEY_ATTACHMENT_ACTION") as NoteAction?)
            // Files shared into the app become the new note's attachments.
            val shareData = requireArguments().getParcelable<ShareData>("KEY_SHARE_DATA")
            if (shareData != null) {
                viewModel.execute(false) { AddFileAttachmentsCoroutine(viewModel, shareData.uris, true)() }
            }
        }
    }

    /** An attachment option (the app bar's add menu, or the one the editor was opened for): pick images, take a photo or record. */
    fun onAttachmentAction(action: NoteAction?) {
        when (action) {
            NoteAction.ADD_IMAGE -> AttachmentOptionAction(this, AttachmentOptionAction.OptionAction.ADD_IMAGE)()
            NoteAction.TAKE_PHOTO -> {
                val store = viewModel.internalFileService
                val relativeFilePath = store.getFilePath(store.buildFileName(System.currentTimeMillis(), MimeType.IMAGE.extension))
                // Kept in the view model, so it is still there when the camera's result arrives.
                viewModel.photoRelativeFilePath = relativeFilePath
                val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileProvider", store.getFileForName(relativeFilePath))
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // The camera is launched only if some app handles the capture intent.
                if (captureIntent.resolveActivity(requireContext().packageManager) != null) {
                    startActivityForResult(captureIntent, 3)
                }
            }
            // The recorder needs RECORD_AUDIO: it is asked first.
            NoteAction.ADD_AUDIO_RECORD -> AttachmentOptionAction(this, AttachmentOptionAction.OptionAction.ADD_AUDIO)()
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Request codes 2 (pick images) and 3 (take photo) match AttachmentOptionAction and onAttachmentAction.
            if (requestCode == 2 && data != null) {
                // Multiple picks arrive in clipData and a single pick in data.
                val clipData = data.clipData
                val uris = if (clipData != null) (0 until clipData.itemCount).map { clipData.getItemAt(it).uri } else listOfNotNull(data.data)
                viewModel.execute(false) { AddFileAttachmentsCoroutine(viewModel, uris, false)() }
            } else if (requestCode == 3) {
                val relativeFilePath = viewModel.photoRelativeFilePath
                if (relativeFilePath != null) {
                    // Cleared first, so a repeated result cannot add the photo twice.
                    viewModel.photoRelativeFilePath = null
                    viewModel.execute(false) { AddPhotoAttachmentJob(viewModel, relativeFilePath)(this) }
                }
            }
        }
    }

    override fun onAudioRecorded(relativeFilePath: String) {
        viewModel.execute(false) { AddAudioAttachmentCoroutine(viewModel, relativeFilePath)() }
    }

    /** A row menu's action on the note's image or record with [itemId]. */
    fun onItemAction(action: MenuItemModel, itemId: Long, bundle: Bundle) {
        val attachment = viewModel.noteState.attachments.firstOrNull { it.id == itemId } ?: return
        val file = viewModel.internalFileService.getFileForName(attachment.relativeFilePath)
        when (action) {
            NoteAction.SHARE -> externalCommunicationService.shareAttachment(attachment, requireActivity(), "", "")
            NoteAction.OPEN_WITH -> if (file.exists()) externalCommunicationService.startChooser(
                R.string.chooser_title_view, requireActivity(), Intent(Intent.ACTION_VIEW)
                    .setDataAndType(externalCommunicationService.toContentUri(file), attachment.mimeType.mimeValue).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
            NoteAction.SAVE_TO_DOWNLOADS -> viewModel.execute(false) { withContext(Dispatchers.IO) { SaveToDownloads(this@BeldaTorFragment, attachment, file)() } }
            NoteAction.DELETE -> viewModel.noteState.updateAttachments(viewModel.noteState.attachments - attachment)
            NoteAction.CHANGE_ORDER -> {
                val images = viewModel.noteState.orderData.getSortedImages(viewModel.filterImageAttachments(viewModel.noteState.attachments))
                ChangeAttachmentsOrderDialogFragment().apply {
                    arguments = bundleOf(ChangeAttachmentsOrderDialogFragment.KEY_MAIN_COLOR to currentNoteColorInt, ChangeAttachmentsOrderDialogFragment.KEY_ATTACHMENTS to ArrayList(images))
                }.show(parentFragmentManager, ChangeAttachmentsOrderDialogFragment.tag)
            }
        }
    }

    /** The images' order saved in the order dialog becomes the note's. */
    override fun onAttachmentsOrderChanged(imageType: MimeType, attachments: List<Attachment>) {
        viewModel.noteState.orderData = OrderData(attachments.map { it.id })
        (parentFragmentManager.findFragmentByTag(ChangeAttachmentsOrderDialogFragment.tag) as? DialogFragment)?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        saveNote()
        super.onStop()
    }

    /** A ticked row's box state goes to a copy of its item, then the list is sorted if the note asks for it. */
    private fun onChecklistItemChecked(position: Int) {
        val holder = binding.contentRecycleView.findViewHolderForAdapterPosition(position) as? ChecklistItemViewHolder ?: return
        val checked = holder.binding.checkBox.isChecked
        if (holder.getChecklistItem().isCompleted == checked) return
        viewModel.noteState.updateChecklistItems(viewModel.noteState.checklistItems.map { if (it.id == holder.getAdapterItem().id) it.copy(isCompleted = checked) else it })
        viewModel.sortChecklistIfNeeded()
    }

    /** The link sheet's actions (OpenUrlHandler shows it on a tapped link): open, copy or edit the URL. */
    override fun onItemClick(menuItemModel: MenuItemModel, itemId: Long, extras: android.os.Bundle) {
        val url = extras.getString("KEY_DATA_URL") ?: return
        when (menuItemModel) {
            NoteAction.OPEN_LINK -> openUrl(url)
            NoteAction.COPY_TO_CLIPBOARD -> (requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
                .setPrimaryClip(android.content.ClipData.newPlainText(url, url))
            NoteAction.EDIT_LINK -> editLink(url)
            else -> Unit
        }
    }

    /** The row field (the focused one first) and the link span in it that the link dialog edits. */
    private var editedLink: Pair<android.widget.EditText, URLSpan>? = null

    /** Opens the link dialog on the tapped link; a link whose text is its address (an auto-link) leaves the text field empty. */
    private fun editLink(url: String) {
        editedLink = binding.contentRecycleView.allViews.filterIsInstance<android.widget.EditText>().sortedBy { !it.hasFocus() }
            .firstNotNullOfOrNull { field -> field.text.getSpans(0, field.length(), URLSpan::class.java).firstOrNull { it.url == url }?.let { field to it } }
            ?: return
        val (field, span) = editedLink!!
        val address = url.removePrefix("mailto:")
        val text = field.text.substring(field.text.getSpanStart(span), field.text.getSpanEnd(span))
        LinkDialogFragment.newInstance(text.takeIf { it != address }, address).show(childFragmentManager, LinkDialogFragment::class.java.name)
    }

    /** The link dialog's result replaces the edited link with the submitted text and address, or leaves its text plain; cancel changes nothing. */
    @Subscribe
    fun onLinkSubmit(event: LinkDialogFragment.LinkSubmitEvent) {
        val (field, span) = editedLink ?: return
        editedLink = null
        val link = event.linkData ?: return
        val start = field.text.getSpanStart(span).takeIf { it >= 0 } ?: return
        val end = field.text.getSpanEnd(span)
        field.text.getSpans(start, end, URLSpan::class.java).forEach { field.text.removeSpan(it) }
        if (event.isRemoved) return
        field.text.replace(start, end, link.linkText)
        field.text.setSpan(LinkSpan(link.url), start, start + link.linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun isAutoLinkEnabled(): Boolean = AutoLinkProperty(notesSettingsPrefs).get()

    /** The note's pull-down for reachability, as its settings checkbox says (on until first saved). */
    override fun isChecked(): Boolean =
        uiSettingsService.reachabilitySettings.prefs.getBoolean("KEY_IS_NOTE_REACHABILITY_ENABLED", true)

    /**
     * Opens a tapped link through the app's link handler (the browser chooser).
     */
    fun openUrl(url: String) {
        if (!externalCommunicationService.openUrl(requireActivity(), url)) {
            analytics.logEvent(null, "open_url_failed")
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.canShowMessage = true
        // The soft keyboard for the field that holds focus (a new note's first field).
        viewLifecycleOwner.lifecycleScope.launch { tryShowKeyboard(this@BeldaTorFragment) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Once state is saved, pending messages are not shown. onResume turns showing back on.
        viewModel.canShowMessage = false
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The message is shown once and then cleared. While canShowMessage is false it stays in
        // the view model.
        val message = viewModel.messageRes
        if (viewModel.canShowMessage && message != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            viewModel.messageRes = null
        }
        super.onDestroy()
    }

    /**
     * The note is kept if any of title, content or attachments is non-empty; otherwise a stored
     * note is deleted ("empty note deleted"). An existing one is left as it was when nothing
     * changed but its status, which is applied alone; delete forever saves nothing.
     */
    fun saveNote() {
        val state = viewModel.noteState
        val stored = if (viewModel.isNew) null else viewModel.editedNote ?: viewModel.initialNote
        if (viewModel.deleteForever) {
            if (stored != null) viewModel.execute(false) { DeleteForeverJob(viewModel, stored)(this) }
            viewModel.messageRes = R.string.note_deleted
            return
        }
        var title = state.title.text
        val text = state.text.text
        val checklistItems = state.checklistItems
        // A text note counts as blank when its text is whitespace only. A checklist counts as
        // blank only when every item's text is empty.
        val isContentBlank = when {
            viewModel.isTextNote() -> viewModel.getPlainText(true).isBlank()
            else -> checklistItems.joinToString("") { it.text }.isEmpty()
        }
        if (title.isBlank() && isContentBlank && state.attachments.isEmpty()) {
            if (stored != null) {
                viewModel.execute(false) { DeleteForeverJob(viewModel, stored)(this) }
                // Stored anew if the user writes in it again.
                viewModel.isNew = true
            }
            viewModel.messageRes = R.string.empty_note_deleted
            return
        }
        if (title.isBlank()) {
            // Title is generated from the first non-blank line of the content
            val firstLine = viewModel.getPlainText(true).trim().split("\n").firstOrNull { !it.isBlank() }
            title = if (firstLine != null) {
                var line: String = firstLine
                if (line.length > 60) {
                    // The cut holds 61 characters and the title stays within 60 after trimming at
                    // a space.
                    val cut = line.subSequence(0..60)
                    val spaceIndex = cut.lastIndexOf(" ")
                    line = cut.subSequence(0, if (spaceIndex < 0) cut.length - 1 else spaceIndex).toString()
                }
                line.ifBlank { "(" + DateFormat.getDateTimeInstance().format(System.currentTimeMillis()) + ")" }
            } else {
                "(" + DateFormat.getDateTimeInstance().format(System.currentTimeMillis()) + ")"
            }
        }
        val note = viewModel.editedNote ?: viewModel.initialNote
        val isContentEqual = when {
            note.noteType != state.noteType -> false
            viewModel.isTextNote() -> note.getHtmlText() == text
            else -> note.checklistItems.weakEquals(checklistItems)
        }
        // Only when nothing differs is the note left as is.
        if (!viewModel.isNew && note.title == title && isContentEqual && note.noteOptions == state.noteOptions &&
            note.attachments.weakEquals(state.attachments) && note.isFavourite == state.isFavourite && note.orderData == state.orderData &&
            note.getCategories(viewModel.categoryService.getCategories(), viewModel.categoryService.getDefaultCategoryId()).map { it.id } == state.categoryIds
        ) {
            // A status change alone is applied through the restore, archive or trash call.
            if (state.noteStatus != note.noteStatus) {
                viewModel.messageRes = statusMessageRes(state.noteStatus)
                when (state.noteStatus) {
                    NoteStatus.NORMAL -> viewModel.execute(false) { MoveToNormalCoroutine(viewModel, note)() }
                    NoteStatus.ARCHIVE -> viewModel.execute(false) { MoveToArchiveCoroutine(viewModel, note)() }
                    NoteStatus.TRASH -> viewModel.execute(false) { MoveToTrashCoroutine(viewModel, note)() }
                }
            }
            return
        }
        val status = state.noteStatus
        // The message names the new status; a new note says so when it is not a normal one.
        if (if (viewModel.isNew) status != NoteStatus.NORMAL else status != note.noteStatus) viewModel.messageRes = statusMessageRes(status)
        val isNew = viewModel.isNew
        val savedNote = note.copy(
            title = title,
            noteType = state.noteType,
            _text = if (viewModel.isTextNote()) text else null,
            _items = if (viewModel.isChecklistNote()) checklistItems.map { it.copy() } else null,
            attachments = ArrayList(state.attachments),
            categoryIds = state.categoryIds,
            noteOptions = state.noteOptions.toHashSet(),
            orderData = state.orderData.copy(),
            isFavourite = state.isFavourite,
        )
        viewModel.editedNote = savedNote.fullCopy()
        viewModel.isNew = false
        viewModel.execute(false) {
            if (isNew) {
                SaveNewNoteAction(viewModel, savedNote.copy(noteStatus = status)).invoke()
            } else {
                UpdateNoteCoroutine(viewModel, text, checklistItems, savedNote, status, title, false).invoke()
            }
        }
    }

    private fun statusMessageRes(status: NoteStatus) = when (status) {
        NoteStatus.NORMAL -> R.string.note_restored
        NoteStatus.ARCHIVE -> R.string.note_moved_to_archive
        NoteStatus.TRASH -> R.string.note_moved_to_trash
    }

    /**
     * Puts back the note as it was opened: title, content, type, options and attachments.
     */
    fun cancelAllChanges() {
        val note = viewModel.initialNote
        viewModel.noteState.title = TextContainer(note.title)
        viewModel.noteState.text = if (note.isTextNote()) TextContainer(note.getHtmlText()) else TextContainer()
        viewModel.noteState.noteType = note.noteType
        viewModel.noteState.noteStatus = note.noteStatus
        viewModel.noteState.noteOptions = note.noteOptions.toSet()
        viewModel.noteState.isFavourite = note.isFavourite
        viewModel.noteState.updateChecklistItems(
            // Items are copied so later edits do not change the baseline in initialNote.
            if (note.isChecklistNote()) note.checklistItems.map { it.copy() } else emptyList()
        )
        viewModel.noteState.updateAttachments(note.attachments.map { it.copy() })
    }

    override fun onDialogAction(dialogFragment: DialogFragment) {
        if (dialogFragment is ConvertNoteDialog) {
            // Checked items are kept in the text.
            viewModel.convertNoteType(true)
        }
    }

    override fun onPrimaryAction(dialogFragment: DialogFragment) {
        if (dialogFragment is DeleteNoteDialog) {
            // Deleted when the editor closes, with nothing saved.
            viewModel.deleteForever = true
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onSecondaryAction(dialogFragment: DialogFragment) {
        if (dialogFragment is ConvertNoteDialog) {
            viewModel.convertNoteType(false)
        } else if (dialogFragment is UnsavedChangesDialog) {
            // "Exit without saving": every change is undone, and the editor closes.
            cancelAllChanges()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_cancel_all_changes -> {
                UnsavedChangesDialog().show(parentFragmentManager, UnsavedChangesDialog::class.java.name)
                return true
            }
            R.id.action_check_all, R.id.action_uncheck_all, R.id.action_delete_checked, R.id.action_delete_empty,
            R.id.action_sort_by_alphabet, R.id.action_sort_by_status -> {
                viewModel.applyChecklistAction(item.itemId)
                return true
            }
            R.id.action_convert_to_text_note -> {
                // The dialog asks about checked items only when a checklist has some.
                if (viewModel.noteState.checklistItems.any { it.isCompleted }) {
                    ConvertNoteDialog().show(parentFragmentManager, ConvertNoteDialog.TAG)
                } else {
                    viewModel.convertNoteType(true)
                }
                return true
            }
            R.id.action_convert_to_checklist -> {
                viewModel.convertNoteType(true)
                return true
            }
            R.id.action_change_category -> {
                showCategoriesDialog()
                return true
            }
            R.id.action_add_attachment -> {
                AppBarClickHandler(this)(appBarView.binding.moreButton, app.format.view.ToolbarAction.ADD_ATTACHMENT)
                return true
            }
            R.id.action_add_image, R.id.action_take_photo, R.id.action_add_audio_record -> {
                onAttachmentAction(
                    when (item.itemId) {
                        R.id.action_add_image -> NoteAction.ADD_IMAGE
                        R.id.action_take_photo -> NoteAction.TAKE_PHOTO
                        else -> NoteAction.ADD_AUDIO_RECORD
                    }
                )
                return true
            }
            // The status is applied when the editor closes (saveNote), with its message.
            R.id.action_archive -> {
                leaveWithStatus(NoteStatus.ARCHIVE)
                return true
            }
            R.id.action_restore_from_trash, R.id.action_unarchive -> {
                leaveWithStatus(NoteStatus.NORMAL)
                return true
            }
            R.id.action_to_trash -> {
                leaveWithStatus(NoteStatus.TRASH)
                return true
            }
            R.id.action_delete_forever -> {
                DeleteNoteDialog.Launcher.show(parentFragmentManager, viewModel.editedNote ?: viewModel.initialNote)
                return true
            }
            R.id.action_info -> {
                showInfo()
                return true
            }
            R.id.action_mark_favourite -> {
                viewModel.noteState.isFavourite = true
                return true
            }
            R.id.action_unmark_favourite -> {
                viewModel.noteState.isFavourite = false
                return true
            }
            R.id.action_share -> {
                // The note is shared from the current unsaved state. A false result means a blank
                // note.
                val title = viewModel.noteState.title.text
                if (!externalCommunicationService.shareAttachments(
                        requireActivity(), title, viewModel.getPlainText(true), viewModel.noteState.attachments
                    )
                ) {
                    Toast.makeText(requireContext(), R.string.unable_to_share_blank_note, Toast.LENGTH_SHORT).show()
                }
                return true
            }
            else -> return false
        }
    }

    /** A tap on an item of the app bar's menus (MenuItemClickHandler, MenuItemClickReference). */
    fun onMenuItemClicked(menuItem: MenuItem) {
        onOptionsItemSelected(menuItem)
    }

    fun showCategoriesDialog() = CategorySelectorDialogFragment.show(parentFragmentManager, viewModel.noteState.categoryIds)

    /** Archive, trash or restore: the editor closes, and saveNote gives the note [status]. */
    private fun leaveWithStatus(status: NoteStatus) {
        viewModel.noteState.noteStatus = status
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCategoriesSelected(categoryIds: List<Long>) { viewModel.noteState.categoryIds = categoryIds }

    override fun onDismissed() { router.navigateTo(OpenCategoriesAction) }

    private fun showInfo() {
        // Words are runs split by whitespace, so "a  b\nc" counts 3. Blank text counts 0.
        val wordsRegex = "(\\s|\\n)+"

        val title = viewModel.noteState.title.text
        val titleWordsCount = if (title.isBlank()) 0 else Regex(wordsRegex).split(title.trim()).size
        val titleInfo = getString(R.string.template_note_info_title, title.length, titleWordsCount)

        val text = viewModel.getPlainText(true)
        val textWordsCount = if (text.isBlank()) 0 else Regex(wordsRegex).split(text.trim()).size
        val textInfo = getString(R.string.template_note_info_text, text.length, textWordsCount, text.lines().size)

        val focusedEditText = view?.findFocus() as? android.widget.EditText
        val selectionInfo = focusedEditText?.let {
            // The end is clamped to the text length.
            val selectedText = it.text.substring(it.selectionStart until min(it.selectionEnd, it.text.length))
            val selectedWordsCount = if (selectedText.isBlank()) 0 else Regex(wordsRegex).split(selectedText.trim()).size
            getString(
                R.string.template_note_info_selected_text, selectedText.length, selectedWordsCount,
                selectedText.lines().size, it.selectionStart, it.selectionEnd
            )
        } ?: getString(R.string.template_note_info_no_selected_text)

        val images = viewModel.filterImageAttachments(viewModel.noteState.attachments)
        val audios = viewModel.filterAudioAttachments(viewModel.noteState.attachments)
        val attachmentsInfo = if (images.isEmpty() && audios.isEmpty()) {
            getString(R.string.template_note_info_no_attachments)
        } else {
            // Bytes are converted to MiB. For example, 3,145,728 bytes shows as 3.00.
            val imagesSizeMb = images.sumOf { it.sizeBytes } / 1024.0 / 1024.0
            val audiosSizeMb = audios.sumOf { it.sizeBytes } / 1024.0 / 1024.0
            getString(
                R.string.template_note_info_attachments, images.size, "%.2f".format(imagesSizeMb), audios.size,
                "%.3f".format(audiosSizeMb), AppUtils.formatDuration(audios.sumOf { it.durationMs }), "%.3f".format(imagesSizeMb + audiosSizeMb)
            )
        }

        val dateFormat = DateFormat.getDateTimeInstance()
        val dateInfo = getString(
            R.string.template_note_info_date,
            dateFormat.format(viewModel.noteState.timeCreated),
            dateFormat.format(viewModel.noteState.timeUpdated)
        )
        val dialogText = titleInfo + "\n\n" + textInfo + "\n\n" + selectionInfo + "\n\n" + attachmentsInfo + "\n\n" + dateInfo
        // If the info dialog is already showing, a second one is not added.
        val fragment = parentFragmentManager.findFragmentByTag(InfoDialog.TAG)
        if (fragment != null && fragment.isAdded) return
        val infoDialog = InfoDialog()
        infoDialog.arguments = bundleOf("dialogText" to dialogText)
        infoDialog.show(parentFragmentManager, InfoDialog.TAG)
    }
}
