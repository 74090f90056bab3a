/*
 * Runs the note editor screen: a title field above a one-column recycler whose rows (text,
 * checklist items, options, attachments, images, audio, categories) are built by
 * BeldaTorViewModel. State lives in the view model's observable holders. onCreate seeds them once
 * from the KEY_INITIAL_NOTE argument. onViewCreated then chains observers: a source holder (text,
 * checklist items, options, attachments) refreshes its derived row holder, each derived holder
 * calls updateAdapterItems, and adapterItems is finally submitted to the adapter. Menu actions for
 * archive, trash, restore and delete forever only fire events, and those events close the screen.
 * onStop then peeks the same events to decide whether the note is inserted, updated, moved or
 * deleted. It also stores a message that onDestroy shows as a toast unless the instance state was
 * saved.
 */
package com.lornenix.maxnote.ui.beldator

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.github.terrakok.cicerone.Router
import com.lornenix.maxnote.Prefs
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.adapter.AdapterDelegate
import com.lornenix.maxnote.common.adapter.DelegationAdapter
import com.lornenix.maxnote.common.color.AlphaLevel
import com.lornenix.maxnote.common.color.ColorLevel
import com.lornenix.maxnote.common.color.accentColor
import com.lornenix.maxnote.common.color.backgroundColor
import com.lornenix.maxnote.common.color.contrastColor
import com.lornenix.maxnote.common.color.formatDuration
import com.lornenix.maxnote.common.color.setTextColors
import com.lornenix.maxnote.common.color.withAlpha
import com.lornenix.maxnote.common.databinding.FragmentBindingProperty
import com.lornenix.maxnote.common.dialogs.DialogCallbacks
import com.lornenix.maxnote.common.extensions.applyWindowInsets
import com.lornenix.maxnote.common.extensions.findFocusedEditText
import com.lornenix.maxnote.common.extensions.getDisplayMetrics
import com.lornenix.maxnote.common.extensions.hideKeyboard
import com.lornenix.maxnote.common.extensions.isClosing
import com.lornenix.maxnote.common.extensions.isLandscape
import com.lornenix.maxnote.common.extensions.maxNoteActivity
import com.lornenix.maxnote.common.extensions.setOnPullFinishedListener
import com.lornenix.maxnote.common.extensions.setSelectionSafe
import com.lornenix.maxnote.common.extensions.showKeyboard
import com.lornenix.maxnote.common.extensions.showToast
import com.lornenix.maxnote.common.extensions.withPermission
import com.lornenix.maxnote.common.imageviewer.ImageViewerHelper
import com.lornenix.maxnote.common.util.UiHandler
import com.lornenix.maxnote.core.Analytics
import com.lornenix.maxnote.core.TextUtils
import com.lornenix.maxnote.core.TransitionStateProvider
import com.lornenix.maxnote.core.UnsupportedNoteTypeException
import com.lornenix.maxnote.databinding.FragmentBeldaTorBinding
import com.lornenix.maxnote.domain.MimeType
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.domain.ShareData
import com.lornenix.maxnote.domain.TextContainer
import com.lornenix.maxnote.domain.weakEquals
import com.lornenix.maxnote.navigation.Screens
import com.lornenix.maxnote.pull.ReachabilityCallbacks
import com.lornenix.maxnote.pull.ReachabilityHeadView
import com.lornenix.maxnote.service.ExternalCommunicationService
import com.lornenix.maxnote.service.GoogleAccountService
import com.lornenix.maxnote.service.audio.Playlist
import com.lornenix.maxnote.touch.DragCallback
import com.lornenix.maxnote.ui.action.Action
import com.lornenix.maxnote.ui.action.ActionListener
import com.lornenix.maxnote.ui.action.AttachmentAction
import com.lornenix.maxnote.ui.action.AttachmentActionsDialog
import com.lornenix.maxnote.ui.adapter.addition.AddItemDelegate
import com.lornenix.maxnote.ui.adapter.attachments.AttachmentsDelegate
import com.lornenix.maxnote.ui.adapter.audio.AudioDelegate
import com.lornenix.maxnote.ui.adapter.category.CategoryDelegate
import com.lornenix.maxnote.ui.adapter.checklist.ChecklistDelegate
import com.lornenix.maxnote.ui.adapter.images.ImageAdapterItem
import com.lornenix.maxnote.ui.adapter.images.ImagesDelegate
import com.lornenix.maxnote.ui.adapter.options.OptionsDelegate
import com.lornenix.maxnote.ui.adapter.reminder.ReminderDelegate
import com.lornenix.maxnote.ui.adapter.space.SpaceDelegate
import com.lornenix.maxnote.ui.adapter.text.TextDelegate
import com.lornenix.maxnote.ui.adapter.text.TextItem
import com.lornenix.maxnote.ui.audio.AudioRecordDialog
import com.lornenix.maxnote.ui.audio.AudioRecordListener
import com.lornenix.maxnote.ui.category.CategoriesDialog
import com.lornenix.maxnote.ui.category.CategorySelectListener
import com.lornenix.maxnote.ui.dialogs.ConvertToTextNoteDialog
import com.lornenix.maxnote.ui.dialogs.DeleteForeverDialog
import com.lornenix.maxnote.ui.dialogs.InfoDialog
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import javax.inject.Inject
import kotlin.math.min

/**
 * Serves as the category dialog's, dialogs', audio recorder's and attachment actions' callback
 * target, and also reports to the host whether its exit transition is running and receives the
 * reachability bar's back and settings clicks.
 */
class BeldaTorFragment : DaggerFragment(R.layout.fragment_detailed_note),
    CategorySelectListener, TransitionStateProvider, ReachabilityCallbacks, DialogCallbacks,
    AudioRecordListener, ActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Source of the primary colour used by the reachability views and of the editor's background
     * drawable.
     */
    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var router: Router

    /**
     * Opens, shares and resolves content URIs for attachments, and shares whole notes.
     */
    @Inject
    lateinit var externalCommunicationService: ExternalCommunicationService

    /**
     * Its signed-in state is read once, when the image delegate is built.
     */
    @Inject
    lateinit var googleAccountService: GoogleAccountService

    val binding: FragmentBeldaTorBinding by FragmentBindingProperty()

    val viewModel: BeldaTorViewModel by viewModels { viewModelFactory }

    companion object

    /**
     * Read from the arguments on every access and never cached; any caller running without the
     * KEY_INITIAL_NOTE argument gets IllegalStateException.
     */
    val initialNote: Note
        get() = requireArguments().getParcelable<Note>("KEY_INITIAL_NOTE")
            ?: throw IllegalStateException("Require argument KEY_INITIAL_NOTE")

    /**
     * Its lambda rebuilds the rows from the view model. Its isDragging flag is read by the scroll
     * listener, so a scroll during a drag never moves focus.
     */
    private val dragCallback by lazy { DragCallback { viewModel.updateAdapterItems() } }
    /**
     * Built lazily after dragCallback. It is attached to the recycler in onViewCreated and started
     * from checklist rows through startDrag.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(dragCallback) }

    /**
     * Built on first use, which happens in onViewCreated, so the binding and the view model exist
     * by then. The lambdas read binding, viewModel and imageViewerHelper when they run, not when
     * they are created.
     */
    val adapter: DelegationAdapter by lazy {
        val delegates = arrayOf<AdapterDelegate>(
            SpaceDelegate(),
            CategoryDelegate {
                // Opens the category picker marked with the note's current category; the choice
                // comes back through onCategorySelected.
                CategoriesDialog.show(parentFragmentManager, viewModel.category.require().id)
            },
            TextDelegate(
                viewModel.focus,
                { position: Int -> binding.contentRecycleView.smoothScrollToPosition(position) },
                { binding.root.hideKeyboard() },
                viewModel::updateAdapterItems
            ),
            AddItemDelegate(
                { viewModel.focus.clear() },
                { viewModel.updateAdapterItems() },
                { binding.root.hideKeyboard() }
            ),
            ChecklistDelegate(
                viewModel.focus,
                { position: Int -> binding.contentRecycleView.smoothScrollToPosition(position) },
                viewModel::onContentChanged,
                maxNoteActivity()::hideBottomBar,
                dragCallback::onDragStarted,
                { viewModel.updateAdapterItems() },
                { binding.root.hideKeyboard() },
                { viewModel.focus.clear() },
                itemTouchHelper::startDrag,
                { viewModel.onContentChanged() },
                viewModel::applyChecklistAction,
                { viewModel.updateAdapterItems() }
            ),
            OptionsDelegate(
                { viewModel.updateAdapterItems() },
                { viewModel.isFavourite.set(true) },
                { viewModel.isFavourite.set(false) },
                { viewModel.focus.clear() },
                { binding.root.hideKeyboard() }
            ),
            ReminderDelegate(
                { viewModel.updateAdapterItems() },
                { viewModel.focus.clear() },
                { binding.root.hideKeyboard() }
            ),
            AttachmentsDelegate(
                { action: Action -> onAction(action, 0L) },
                { id: Long -> onAction(AttachmentAction.OPEN_WITH, id) },
                { id: Long -> onAction(AttachmentAction.SHARE, id) },
                { id: Long -> onAction(AttachmentAction.DELETE, id) }
            ),
            ImagesDelegate(
                googleAccountService.isSignedIn(),
                { image: ImageAdapterItem -> imageViewerHelper?.open(image, null) },
                { action: Action, id: Long -> onAction(action, id) }
            ),
            AudioDelegate(
                { viewModel.updateAdapterItems() },
                { viewModel.focus.clear() },
                { binding.root.hideKeyboard() }
            )
        )
        // Inserted rows shift the rows below them, so every item decoration is invalidated and
        // recomputed on each insert.
        val delegationAdapter = DelegationAdapter(delegates)
        delegationAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.contentRecycleView.invalidateItemDecorations()
            }
        })
        delegationAdapter
    }

    /**
     * Lazy, because the fragment's context is needed to read the metrics.
     */
    private val displayMetrics by lazy { getDisplayMetrics() }

    /**
     * Assigned in onViewCreated before it is set on the recycler; the scroll listener reads it for
     * visible positions.
     */
    lateinit var gridManager: GridLayoutManager

    /**
     * The accent derived in applyNoteColor, not the raw category colour; it stays 0 until the
     * first call.
     */
    var currentColor = 0
        private set

    /**
     * Set and cleared by the exit transition's listener (start, end, cancel) and reported through
     * isTransitionRunning.
     */
    private var transitionRunning = false

    /**
     * Created in onViewCreated and cleared in onDestroy. Image taps go through ?., so a tap while
     * it is null opens nothing.
     */
    var imageViewerHelper: ImageViewerHelper? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(view)

        // The expanded reachability bar takes 45% of the screen height; on a 2000 px tall display
        // it is 900 px.
        val reachabilityAppbarHeight = (displayMetrics.heightPixels * 0.45F).toInt()
        // Items picked from the reachability bar's menu go through onOptionsItemSelected, the same
        // path as the bottom bar's menu.
        binding.reachabilityAppbarLayout.setup(
            viewModel.reachabilityState,
            prefs.primaryColor,
            { menuItem: MenuItem -> onOptionsItemSelected(menuItem) },
            reachabilityAppbarHeight
        )
        // The pull gesture works only while the reachability bar is collapsed, so pulling with the
        // bar already open does nothing.
        viewModel.reachabilityState.isCollapsed.observe(viewLifecycleOwner) { isCollapsed ->
            binding.pullForReachabilityLayout.isEnabled = isCollapsed
        }

        // Pull for reachability view
        val pullForReachabilityLayout = binding.pullForReachabilityLayout
        pullForReachabilityLayout.setCustomHeadview(
            ReachabilityHeadView(requireContext(), binding.pullForReachabilityLayout, prefs.primaryColor)
        )
        // A completed pull loads nothing: the refresh state ends at once and the reachability bar
        // expands.
        pullForReachabilityLayout.setOnRefreshListener(CustomSwipeRefreshLayout.OnRefreshListener {
            pullForReachabilityLayout.refreshComplete()
            viewModel.reachabilityState.expand()
        })
        // How far the pull must go before the refresh listener fires.
        pullForReachabilityLayout.setTriggerDistance(50)
        pullForReachabilityLayout.background = ColorDrawable(prefs.primaryColor)
        // In landscape the pull gets no resistance, and the bar is also collapsed further down.
        if (isLandscape()) {
            pullForReachabilityLayout.setResistanceFactor(0f)
        }
        // A pull released before the trigger distance still resets the layout's refresh state.
        pullForReachabilityLayout.setOnPullFinishedListener {
            binding.pullForReachabilityLayout.refreshComplete()
        }

        // The view model can ask for the editor to close; it closes through the activity's back
        // handling, so onStop's save runs.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }

        // The list's colour from the arguments is applied first; the category observer applies the
        // note's own category colour once it arrives.
        applyNoteColor(requireArguments().getInt("KEY_COLOR_INT"))

        // Attachment images
        imageViewerHelper = ImageViewerHelper(
            binding.contentRecycleView,
            { viewModel.imageItems.require() },
            { image: ImageAdapterItem -> viewModel.currentImage = image },
            ::onAction
        )
        // Landscape always starts with the reachability bar collapsed, even when it was expanded
        // before rotation.
        if (isLandscape()) {
            viewModel.reachabilityState.collapse()
        }

        // Data binding
        binding.defaultTitle = initialNote.title
        // The layout's data binding reads the view model and the creation time directly.
        binding.viewModel = viewModel
        binding.timeCreated = viewModel.timeCreated
        binding.backgroundLayout.background = prefs.background

        // Touching the title clears the remembered row focus, so the scroll listener stops pulling
        // focus back into a row. Returning false leaves the touch to the field.
        binding.noteTitleInput.setOnTouchListener { _, _ ->
            viewModel.focus.clear()
            false
        }
        // Back on the title also clears the remembered row focus.
        binding.noteTitleInput.setBackPressedHandler {
            viewModel.focus.clear()
            false
        }
        binding.noteTitleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            // After each title edit, the searched text that opened the note is highlighted again;
            // this is skipped when the note was not opened from a search.
            override fun afterTextChanged(s: Editable) {
                if (viewModel.highlightedText.isNotEmpty()) {
                    TextUtils.highlight(s, viewModel.highlightedText)
                }
            }
        })

        binding.colorLabel.setOnClickListener {
            CategoriesDialog.show(parentFragmentManager, viewModel.category.require().id)
        }

        // Recycler View
        gridManager = object : GridLayoutManager(context, 1) {
            // Passes isTextNote() in place of the immediate flag. Bringing a focused child on
            // screen jumps at once in a text note and is smoothed in a checklist.
            override fun requestChildRectangleOnScreen(
                parent: RecyclerView,
                child: View,
                rect: Rect,
                immediate: Boolean,
                focusedChildVisible: Boolean
            ): Boolean = super.requestChildRectangleOnScreen(
                parent, child, rect, viewModel.isTextNote(), focusedChildVisible
            )
        }
        binding.contentRecycleView.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = gridManager
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Gives focus back to the remembered row once it is scrolled into view, with the
                // caret where it was.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val position = viewModel.focus.position.getOrNull()
                    if (position != null && !dragCallback.isDragging) {
                        // A text note needs the row only partly visible, while a checklist row
                        // must be fully visible. For example, with focus at position 5 and rows 3
                        // to 7 visible, the edit text at 5 is looked up.
                        val firstVisiblePosition = if (viewModel.isTextNote()) {
                            gridManager.findFirstVisibleItemPosition()
                        } else {
                            gridManager.findFirstCompletelyVisibleItemPosition()
                        }
                        if (position >= firstVisiblePosition) {
                            val lastVisiblePosition = if (viewModel.isTextNote()) {
                                gridManager.findLastVisibleItemPosition()
                            } else {
                                gridManager.findLastCompletelyVisibleItemPosition()
                            }
                            if (position <= lastVisiblePosition) {
                                val editText = gridManager
                                    .findViewByPosition(position)
                                    ?.findViewById<EditText>(R.id.edit_text)
                                if (editText != null) {
                                    val text = viewModel.focus.text
                                    // The text check makes sure the row at that position still
                                    // holds the text that was focused before moving the caret
                                    // there. A row that already has focus is left alone.
                                    if (!editText.hasFocus() && editText.text.toString() == text) {
                                        editText.setSelectionSafe(viewModel.focus.selection)
                                        editText.requestFocus()
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = Unit
            })
        }
        // Lets rows be dragged; checklist rows start a drag through the helper's startDrag.
        itemTouchHelper.attachToRecyclerView(binding.contentRecycleView)

        // Transitions
        val id = initialNote.id
        // Each transition name ends with the note id, so the shared elements of different notes
        // never share a name.
        ViewCompat.setTransitionName(binding.cardView, "root_transition$id")
        binding.colorLabel.transitionName = "color_label_transition$id"
        binding.colorLabelForeground.transitionName = "color_label_foreground_transition$id"
        binding.colorLabelFavourites.transitionName = "color_label_favourites_transition$id"
        binding.titleBackground.transitionName = "title_background_transition$id"
        binding.noteTitleInput.transitionName = "title_transition$id"
        binding.contentRecycleView.transitionName = "recycler$id"

        viewModel.isFavourite.observe(viewLifecycleOwner) { isFavourite ->
            updateFavouriteMenuItems(isFavourite)
        }
        // Repaints the whole editor in the category's colour each time the category changes.
        viewModel.category.observe(viewLifecycleOwner) { category ->
            applyNoteColor(category.color)
        }
        viewModel.noteStatus.observe(viewLifecycleOwner) { noteStatus ->
            updateStatusMenuItems(noteStatus)
        }
        // A type change swaps the menu's checklist or convert items and rebuilds the rows for the
        // new type.
        viewModel.noteType.observe(viewLifecycleOwner) { noteType ->
            updateTypeMenuItems(noteType)
            viewModel.updateAdapterItems()
        }
        // An options change counts as a content change, and the checklist rows are recomputed from
        // the same items along with the options row.
        viewModel.noteOptions.observe(viewLifecycleOwner) { noteOptions ->
            viewModel.onContentChanged()
            val checklistItems = viewModel.checklistItems.require()
            viewModel.checklistAdapterItems.set(viewModel.toChecklistAdapterItems(checklistItems))
            viewModel.optionsItem.set(viewModel.toOptionsItem(noteOptions))
        }
        viewModel.textContainer.observe(viewLifecycleOwner) { textContainer ->
            viewModel.textItem.set(TextItem(textContainer))
        }
        viewModel.checklistItems.observe(viewLifecycleOwner) { checklistItems ->
            viewModel.checklistAdapterItems.set(viewModel.toChecklistAdapterItems(checklistItems))
            viewModel.onContentChanged()
        }
        // One attachments change refreshes the attachment rows, the image items (and through their
        // observer the previews), and the audio playlist with no current record. For example,
        // deleting one image triggers updateAdapterItems twice, once from each derived holder.
        viewModel.attachments.observe(viewLifecycleOwner) { attachments ->
            viewModel.attachmentAdapterItems.set(viewModel.toAttachmentAdapterItems(attachments))
            viewModel.imageItems.set(viewModel.toImageItems(attachments))
            val audios = viewModel.filterAudios(attachments)
            viewModel.audioPlayerManager.playlist.liveData.value = Playlist(audios, null)
        }
        // The scroll to the focused row is posted with a 100 ms delay, not run inside the
        // observer.
        viewModel.focus.position.observe(viewLifecycleOwner) { position ->
            UiHandler.postDelayed(100L) {
                binding.contentRecycleView.smoothScrollToPosition(position)
            }
        }
        // An open image viewer gets the new image list, and its transition image is refreshed 100
        // ms later.
        viewModel.imageItems.observe(viewLifecycleOwner) { imageAdapterItems ->
            viewModel.imagePreviewItems.set(viewModel.toImagePreviewItems(imageAdapterItems))
            val helper = imageViewerHelper
            if (helper != null) {
                val viewer = helper.viewer
                if (viewer != null) {
                    viewer.updateImages(imageAdapterItems)
                    UiHandler.postDelayed(100L) {
                        helper.updateTransitionImage(viewer)
                    }
                }
            }
        }

        // Auto update
        viewModel.textItem.observe(viewLifecycleOwner) {
            // Each derived row holder rebuilds the full row list on change, and adapterItems below
            // carries the result to the adapter.
            viewModel.updateAdapterItems()
        }
        viewModel.checklistAdapterItems.observe(viewLifecycleOwner) {
            viewModel.updateAdapterItems()
        }
        viewModel.optionsItem.observe(viewLifecycleOwner) {
            viewModel.updateAdapterItems()
        }
        viewModel.attachmentAdapterItems.observe(viewLifecycleOwner) {
            viewModel.updateAdapterItems()
        }
        viewModel.imagePreviewItems.observe(viewLifecycleOwner) {
            viewModel.updateAdapterItems()
        }

        viewModel.adapterItems.observe(viewLifecycleOwner) { adapterItems ->
            adapter.submitItems(adapterItems)
        }

        // A single changed row is rebound without rebuilding the list.
        viewModel.itemChangedEvent.observe(viewLifecycleOwner) { position ->
            adapter.notifyItemChanged(position)
        }
        viewModel.noteDeletedEvent.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }

        viewModel.progress.observe(viewLifecycleOwner) { isLoading ->
            binding.progressIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // Restore, archive, trash and delete forever each close the editor here; onStop peeks the
        // same events to pick the saved status or to delete.
        viewModel.restoreEvent.observeEvent(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
        viewModel.archiveEvent.observeEvent(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
        viewModel.trashEvent.observeEvent(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
        viewModel.deleteForeverEvent.observeEvent(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }

        // Runs only on the first view creation for this view model, never again after rotation or
        // a return from the back stack. The flag is cleared at the end of this block.
        if (viewModel.isFirstLaunch) {
            // Show keyboard if creating new note
            if (viewModel.initialNote.id == 0L) {
                binding.noteTitleInput.showKeyboard(0)
                binding.noteTitleInput.requestFocus()
            }

            // The first rows are submitted directly, without waiting for the observer chain.
            val adapterItems = viewModel.createAdapterItems()
            adapter.submitItems(adapterItems)

            // The attachment action the editor was opened with (for example taking a photo) runs
            // once, as if picked from the menu.
            val attachmentAction = requireArguments().getSerializable("KEY_ATTACHMENT_ACTION") as Action?
            if (attachmentAction != null) {
                onAction(attachmentAction, 0L)
            }

            val shareData = requireArguments().getParcelable<ShareData>("KEY_SHARE_DATA")
            if (shareData != null) {
                // Files shared into the app are copied in as the new note's attachments.
                viewModel.addAttachments(shareData.uris, true)
            }
        }
        viewModel.isFirstLaunch = false

        // After recreation, the image viewer reopens on the image the view model remembered. The
        // call is posted so it runs after this method returns.
        if (savedInstanceState != null) {
            val currentImage = viewModel.currentImage
            if (currentImage != null) {
                UiHandler.post {
                    imageViewerHelper?.open(currentImage, null)
                }
            }
        }

        // Menu callbacks are enabled, but the visible menu items live in the activity's bottom bar
        // (see moreSubMenu).
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // From here on a pending message may be shown when the screen is destroyed.
        viewModel.canShowMessage = true

        val editText = binding.root.findFocusedEditText()
        if (editText != null) {
            val inputMethodManager = editText.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The soft keyboard is asked for 300 ms later on whichever field still holds focus.
            // SHOW_IMPLICIT lets the system skip it, for example when a hardware keyboard is
            // attached.
            editText.postDelayed({
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }, 300L)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // After a state save, canShowMessage stays false, so a destroy caused by recreation shows
        // no toast and the message waits for a later destroy.
        viewModel.canShowMessage = false
    }

    /**
     * Saves the note as the screen stops: it deletes, moves, updates, inserts or discards the
     * note, and sets messageRes for onDestroy. savedNote is the stored note, or null when the note
     * was never stored.
     */
    override fun onStop() {
        val note = viewModel.savedNote
        // Pending work is cancelled before the new save jobs are launched below.
        viewModel.launch { viewModel.cancelPendingJobs() }
        // Delete forever saves nothing: a stored note is deleted, and an unstored one is just
        // dropped.
        if (viewModel.deleteForeverEvent.peek() == true) {
            if (note != null) {
                viewModel.launch { viewModel.deleteNote(note) }
            }
            viewModel.messageRes = R.string.note_deleted
        } else {
            var title = viewModel.title.require()
            val text = viewModel.textContainer.require().text
            // Status precedence: a restore, archive or trash request wins; otherwise a stored note
            // keeps its stored status; a new note takes the status held in the view model.
            val status = when {
                viewModel.restoreEvent.peek() == true -> NoteStatus.NORMAL
                viewModel.archiveEvent.peek() == true -> NoteStatus.ARCHIVE
                viewModel.trashEvent.peek() == true -> NoteStatus.TRASH
                note != null -> note.noteStatus
                else -> viewModel.noteStatus.require()
            }
            val checklistItems = viewModel.checklistItems.require()
            // A text note is blank when its text is whitespace only. A checklist is blank only
            // when every item's text is empty, so an item holding a single space keeps the note.
            val isContentBlank = when {
                viewModel.isTextNote() -> text.isBlank()
                viewModel.isChecklistNote() -> checklistItems.joinToString("") { it.text }.isEmpty()
                else -> throw UnsupportedNoteTypeException(viewModel.noteType.getOrNull())
            }
            val isAttachmentsEmpty = viewModel.attachments.require().isEmpty()

            // The note is kept if any one of title, content or attachments is non-empty.
            if (!title.isBlank() || !isContentBlank || !isAttachmentsEmpty) {
                val currentTime = System.currentTimeMillis()
                if (title.isBlank()) {
                    // Title is generated from the first non-blank line of the content
                    val sourceText = when {
                        viewModel.isTextNote() -> text
                        viewModel.isChecklistNote() -> checklistItems
                            .map { it.text }
                            .firstOrNull { !it.isBlank() } ?: ""
                        else -> throw UnsupportedNoteTypeException(viewModel.noteType.getOrNull())
                    }
                    val firstLine = sourceText.trim().split("\n").firstOrNull { !it.isBlank() }
                    title = if (firstLine != null) {
                        var line: String = firstLine
                        // The cut holds 61 characters, and the title is cut at its last space. A
                        // space at index 45 gives a 45-character title; with no space, the first
                        // 60 characters are kept.
                        if (line.length > 60) {
                            val cut = line.subSequence(0..60)
                            val spaceIndex = cut.lastIndexOf(" ")
                            line = cut.subSequence(0, if (spaceIndex < 0) cut.length - 1 else spaceIndex).toString()
                        }
                        // A cut that leaves only whitespace falls back to the date title.
                        if (line.isBlank()) {
                            "(" + TextUtils.DATE_FORMAT.format(System.currentTimeMillis()) + ")"
                        } else {
                            line
                        }
                    } else {
                        "(" + TextUtils.DATE_FORMAT.format(System.currentTimeMillis()) + ")"
                    }
                }

                // Stays as the message when the status is TRASH, because the branches below leave
                // TRASH unchanged.
                var messageRes = R.string.note_moved_to_trash
                if (note != null) {
                    val isContentEqual = when {
                        note.noteType != viewModel.noteType.require() -> false
                        viewModel.isTextNote() -> note.text == text
                        viewModel.isChecklistNote() -> weakEquals(note.checklistItems, checklistItems)
                        else -> throw UnsupportedNoteTypeException(viewModel.noteType.getOrNull())
                    }
                    val noteOptions = note.noteOptions
                    val currentOptions = viewModel.noteOptions.require()
                    // Options are compared as sets: same size and every stored option present, in
                    // any order.
                    val isOptionsEqual = noteOptions.size == currentOptions.size &&
                            noteOptions.all { currentOptions.contains(it) }
                    val isAttachmentsEqual = weakEquals(note.attachments, viewModel.attachments.require())
                    // When nothing differs, the stored note is left untouched. Only a status
                    // change is applied, through its own call and with its own message.
                    if (note.title == title && isContentEqual && isOptionsEqual && isAttachmentsEqual &&
                        note.categoryId == viewModel.category.getOrNull()?.id &&
                        note.isFavourite == viewModel.isFavourite.get()
                    ) {
                        Timber.d("Note not updated, content are not changed")
                        if (status != note.noteStatus) {
                            val statusMessageRes = when (status) {
                                NoteStatus.NORMAL -> {
                                    viewModel.launch { viewModel.restoreNote(note) }
                                    R.string.note_restored
                                }
                                NoteStatus.ARCHIVE -> {
                                    viewModel.launch { viewModel.moveToArchive(note) }
                                    R.string.note_moved_to_archive
                                }
                                NoteStatus.TRASH -> {
                                    viewModel.launch { viewModel.moveToTrash(note) }
                                    R.string.note_moved_to_trash
                                }
                            }
                            viewModel.messageRes = statusMessageRes
                        }
                        // This early exit must call super.onStop itself.
                        super.onStop()
                        return
                    }
                    // The final title is copied into a val, and that copy is what the update job
                    // captures.
                    val newTitle = title
                    viewModel.launch { viewModel.updateNote(note, newTitle, text, checklistItems, status) }
                    // The message reports the save when the status is unchanged, and otherwise
                    // reports the move.
                    if (status == note.noteStatus) {
                        messageRes = viewModel.savedMessageRes()
                    } else {
                        when (status) {
                            NoteStatus.NORMAL -> messageRes = R.string.note_restored
                            NoteStatus.ARCHIVE -> messageRes = R.string.note_moved_to_archive
                            NoteStatus.TRASH -> Unit
                        }
                    }
                    viewModel.messageRes = messageRes
                } else {
                    // A new note stamps its modified time as now and keeps the creation time held
                    // in the view model.
                    val newNote = Note(
                        timeCreated = viewModel.timeCreated,
                        timeModified = currentTime,
                        isFavourite = viewModel.isFavourite.get(),
                        noteOptions = viewModel.noteOptions.require().toHashSet(),
                        categoryId = viewModel.category.getOrNull()?.id,
                        noteStatus = status,
                        noteType = viewModel.noteType.require(),
                        title = title,
                        text = if (viewModel.isTextNote()) text else null,
                        checklistItems = if (viewModel.isChecklistNote()) checklistItems.toMutableList() else null,
                        attachments = viewModel.attachments.require().toMutableList()
                    )
                    viewModel.launch { viewModel.insertNote(newNote) }
                    when (status) {
                        NoteStatus.NORMAL -> messageRes = viewModel.savedMessageRes()
                        NoteStatus.ARCHIVE -> messageRes = R.string.note_moved_to_archive
                        NoteStatus.TRASH -> Unit
                    }
                    viewModel.messageRes = messageRes
                }
            } else {
                // A blank note is never stored. A stored note that became blank is deleted, and an
                // unstored one is dropped.
                if (note != null) {
                    viewModel.launch { viewModel.deleteNote(note) }
                }
                viewModel.messageRes = R.string.empty_note_deleted
            }
        }
        super.onStop()
    }

    /**
     * The view model outlives fragment recreation, so its holders are seeded from the arguments
     * only once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val note = initialNote
        val highlightedText = requireArguments().getString("KEY_HIGHLIGHTED_TEXT", "")
        if (!viewModel.isInitialized) {
            viewModel.initialNote = note.fullCopy()
            viewModel.highlightedText = highlightedText
            viewModel.title.set(note.title)
            viewModel.isFavourite.set(note.isFavourite)
            // The category id is resolved against the view model's category list before it is set.
            viewModel.setCategory(note.getCategoryIdSafe(viewModel.categories))
            viewModel.noteStatus.set(note.noteStatus)
            viewModel.noteType.set(note.noteType)
            viewModel.noteOptions.set(note.noteOptions)
            // Every derived row holder is seeded directly, so the first rows can be built before
            // any observer is attached.
            viewModel.optionsItem.set(viewModel.toOptionsItem(viewModel.noteOptions.require()))
            viewModel.textContainer.set(
                if (note.isTextNote) TextContainer(note.text) else TextContainer()
            )
            viewModel.textItem.set(TextItem(viewModel.textContainer.require()))
            viewModel.checklistItems.set(if (note.isChecklistNote) note.checklistItems else emptyList())
            viewModel.checklistAdapterItems.set(
                viewModel.toChecklistAdapterItems(viewModel.checklistItems.require())
            )
            viewModel.attachments.set(note.attachments)
            viewModel.attachmentAdapterItems.set(
                viewModel.toAttachmentAdapterItems(viewModel.attachments.require())
            )
            viewModel.imageItems.set(viewModel.toImageItems(viewModel.attachments.require()))
            viewModel.imagePreviewItems.set(viewModel.toImagePreviewItems(viewModel.imageItems.require()))
            viewModel.timeCreated = note.timeCreated
            viewModel.setNoteId(note.id)
            // The stored note, the categories and the modified time are loaded after the seed,
            // each in its own launch.
            viewModel.launch(true) { viewModel.loadNote() }
            viewModel.launch(true) { viewModel.loadCategories() }
            viewModel.launch(true) { viewModel.loadTimeModified() }
            viewModel.isInitialized = true
        }

        // The exit transition's listener tracks whether it is running, which isTransitionRunning
        // reports to the host.
        val transition = TransitionInflater
            .from(context)
            .inflateTransition(R.transition.default_transition)
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                transitionRunning = true
            }

            override fun onTransitionEnd(transition: Transition) {
                transitionRunning = false
            }

            override fun onTransitionCancel(transition: Transition) {
                transitionRunning = false
            }

            override fun onTransitionPause(transition: Transition) = Unit

            override fun onTransitionResume(transition: Transition) = Unit
        })
        exitTransition = transition

        // Logged once per screen, not again after recreation.
        if (savedInstanceState == null) {
            if (initialNote.isTextNote) {
                analytics.logEvent("open_detailed_note_type_text")
            } else {
                analytics.logEvent("open_detailed_note_type_list")
            }
        }
    }

    override fun onDestroy() {
        // Audio playback is cleared only when the editor is closing, so it survives recreation.
        if (isClosing()) {
            viewModel.audioPlayerManager.player.clear()
        }

        val message = viewModel.messageRes
        // The message is shown once and then cleared; after a state save it stays for a later
        // destroy.
        if (viewModel.canShowMessage && message != null) {
            context.showToast(message)
            viewModel.messageRes = null
        }

        imageViewerHelper = null
        super.onDestroy()
    }

    override fun onPause() {
        // The keyboard is hidden whenever the editor leaves the foreground.
        binding.root.hideKeyboard()
        super.onPause()
    }

    override fun onPositiveClick(dialogFragment: DialogFragment) {
        // Confirming delete forever fires the event. Its observer closes the editor, and onStop
        // then deletes the note.
        if (dialogFragment is DeleteForeverDialog) {
            viewModel.deleteForeverEvent.call()
        } else if (dialogFragment is ConvertToTextNoteDialog) {
            viewModel.convertNoteType()
        }
    }

    override fun onNegativeClick(dialogFragment: DialogFragment) {
        if (dialogFragment is ConvertToTextNoteDialog) {
            // The negative answer still converts the checklist; it passes false to
            // convertToTextNote.
            viewModel.convertToTextNote(false)
        }
    }

    override fun onReselect() = Unit

    override fun isTransitionRunning(): Boolean = transitionRunning

    /**
     * Request code 2 is the image pick from onAction and 3 is the camera capture; results other
     * than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                // Activity result for attach file
                if (data != null) {
                    // Several picked images arrive in clipData and a single pick arrives in data;
                    // an empty result adds an empty list.
                    val clipData = data.clipData
                    val dataUri = data.data
                    val uris = ArrayList<Uri>()
                    if (clipData != null) {
                        for (itemIndex in 0 until clipData.itemCount) {
                            uris.add(clipData.getItemAt(itemIndex).uri)
                        }
                    } else if (dataUri != null) {
                        uris.add(dataUri)
                    }
                    viewModel.addAttachments(uris, false)
                }
            } else if (requestCode == 3) {
                // Activity result for take photo
                val relativeFilePath = viewModel.photoRelativeFilePath
                if (relativeFilePath != null) {
                    // The path is cleared before the job starts, so a repeated result cannot add
                    // the same photo twice.
                    viewModel.photoRelativeFilePath = null
                    viewModel.launch { viewModel.addPhotoAttachment(relativeFilePath) }
                }
            }
        }
    }

    /**
     * Runs both attachment row actions and add actions. Add actions pass id 0 and never read the
     * attachment, and any id not found leaves attachment and attachmentFile null.
     */
    override fun onAction(action: Action, itemId: Long) {
        val attachment = viewModel.attachments.require().firstOrNull { it.id == itemId }
        val attachmentFile = if (attachment != null) {
            viewModel.fileStorage.getFile(attachment.relativeFilePath)
        } else {
            null
        }

        when (action) {
            AttachmentAction.OPEN_WITH -> {
                if (attachment != null) {
                    val activity = requireActivity()
                    val file = externalCommunicationService.fileStorage.getFile(attachment.relativeFilePath)
                    if (!i0.b.a.d(file)) {
                        val uri = externalCommunicationService.getUri(file)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(uri, attachment.mimeType.mimeValue)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        externalCommunicationService.startChooser(intent, activity, R.string.chooser_title_view)
                    }
                }
            }
            // Copies the file into the public Downloads folder under the attachment's name on the
            // IO dispatcher. copyTo does not overwrite, so a file already there with that name
            // makes the copy fail; the failure is logged.
            AttachmentAction.SAVE_TO_DOWNLOADS -> {
                withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    if (attachment != null && attachmentFile != null) {
                        val downloads =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        val destinationFile = File(downloads, attachment.name)
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                attachmentFile.copyTo(destinationFile)
                            } catch (e: java.io.IOException) {
                                Timber.e(e)
                            }
                        }
                    }
                }
            }
            AttachmentAction.SHARE -> {
                if (attachment != null) {
                    externalCommunicationService.shareAttachment(attachment, requireActivity(), "", "")
                }
            }
            AttachmentAction.DELETE -> {
                if (attachment != null) {
                    // Removing the attachment from the holder is enough: its observer rebuilds the
                    // attachment, image and audio rows.
                    viewModel.attachments.set(viewModel.attachments.require() - attachment)
                }
            }
            AttachmentAction.ADD_IMAGE -> {
                // Opens a picker for images with several allowed; the result comes back in
                // onActivityResult with code 2.
                withPermission(Manifest.permission.READ_EXTERNAL_STORAGE) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    startActivityForResult(intent, 2)
                }
            }
            AttachmentAction.TAKE_PHOTO -> {
                analytics.logEvent("attachment_add_photo")
                val fileName = viewModel.fileStorage.createFileName(
                    System.currentTimeMillis(),
                    MimeType.IMAGE.extension
                )
                // The target path is kept in the view model before the camera starts, so
                // onActivityResult can still find it after the fragment is recreated.
                val relativeFilePath = viewModel.fileStorage.getRelativePath(fileName)
                viewModel.photoRelativeFilePath = relativeFilePath
                val file = viewModel.fileStorage.getFile(relativeFilePath)

                val uri = externalCommunicationService.getUri(file)
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The camera is launched only if some app can handle the capture intent. Otherwise
                // nothing opens, and the stored path stays set.
                val intent = if (captureIntent.resolveActivity(
                        externalCommunicationService.context.packageManager
                    ) != null
                ) captureIntent else null
                if (intent != null) {
                    startActivityForResult(intent, 3)
                }
            }
            AttachmentAction.ADD_AUDIO_RECORD -> {
                // After permission is granted, the recorder dialog opens; its recording comes back
                // through onAudioRecorded.
                withPermission(Manifest.permission.RECORD_AUDIO) {
                    AudioRecordDialog.show(parentFragmentManager)
                }
            }
        }
    }

    /**
     * Derives an accent, a contrasting text colour and tinted backgrounds from the category
     * colour. It applies them to the card, labels, title, gradient, progress bar and the
     * activity's accent, then rebinds every row.
     */
    fun applyNoteColor(color: Int) {
        val accent = accentColor(color)
        val textColor = contrastColor(color, ColorLevel.LARGE)
        val backgroundColor = contrastColor(backgroundColor(color), ColorLevel.HUGE)
        val titleBackgroundColor = contrastColor(withAlpha(color, AlphaLevel.V_75), ColorLevel.HUGE)
        currentColor = accent
        binding.constraintLayout.setBackgroundColor(backgroundColor)
        binding.colorLabel.setCardBackgroundColor(accent)
        binding.colorLabelForeground.setCardBackgroundColor(backgroundColor)
        binding.colorLabelFavourites.setCardBackgroundColor(backgroundColor)
        binding.titleBackground.setCardBackgroundColor(titleBackgroundColor)
        binding.noteTitleInput.setTextColors(textColor)
        binding.gradientBottomBackground.background = ColorDrawable(titleBackgroundColor)
        binding.progressIndicator.indeterminateTintList = ColorStateList.valueOf(accent)
        maxNoteActivity().setAccentColor(accent)
        adapter.notifyDataSetChanged()
    }

    /**
     * The editor's extra menu items sit in the activity's bottom app bar under the More item. Null
     * when that menu or item is absent, and the update methods then do nothing.
     */
    fun moreSubMenu(): SubMenu? {
        val menu: Menu? = maxNoteActivity().binding.bottomAppBar.menu
        return menu?.findItem(R.id.action_more)?.subMenu
    }

    /**
     * Visibility is synced from the current state right after inflating; the update methods act on
     * the bottom bar's sub menu, not on the menu passed in here.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_detailed_note, menu)
        updateStatusMenuItems(viewModel.noteStatus.require())
        updateFavouriteMenuItems(viewModel.isFavourite.get())
        updateTypeMenuItems(viewModel.noteType.require())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only fires the event. Its observer closes the editor, and onStop archives the note.
            R.id.action_archive -> {
                viewModel.archiveEvent.call()
                return true
            }
            R.id.action_attachment -> {
                AttachmentActionsDialog.show(requireContext(), analytics, parentFragmentManager, false)
                return true
            }
            // Puts every holder back to the note as it was opened, with copied items so later
            // edits never touch initialNote. The editor stays open, and the observers rebuild the
            // rows.
            R.id.action_cancel_all_changes -> {
                viewModel.title.set(viewModel.initialNote.title)
                viewModel.textContainer.set(
                    if (viewModel.initialNote.isTextNote) {
                        TextContainer(viewModel.initialNote.text)
                    } else {
                        TextContainer()
                    }
                )
                viewModel.isFavourite.set(viewModel.initialNote.isFavourite)
                viewModel.setCategory(viewModel.initialNote.getCategoryIdSafe(viewModel.categories))
                viewModel.noteStatus.set(viewModel.initialNote.noteStatus)
                viewModel.noteType.set(viewModel.initialNote.noteType)
                viewModel.noteOptions.set(viewModel.initialNote.noteOptions.toMutableSet())
                viewModel.checklistItems.set(
                    if (viewModel.initialNote.isChecklistNote) {
                        viewModel.initialNote.checklistItems.map { it.copy() }
                    } else {
                        emptyList()
                    }
                )
                viewModel.attachments.set(viewModel.initialNote.attachments.map { it.copy() })
                return true
            }
            R.id.action_categories -> {
                CategoriesDialog.show(parentFragmentManager, viewModel.category.require().id)
                return true
            }
            R.id.action_check_all -> {
                viewModel.applyChecklistAction(R.id.action_check_all)
                return true
            }
            R.id.action_convert_to_text_note -> {
                // The dialog asks about checked items only when a checklist has some, and a dialog
                // already showing is not shown twice.
                val hasCompletedItems = viewModel.isChecklistNote() &&
                        viewModel.checklistItems.require().any { it.isCompleted }
                if (hasCompletedItems) {
                    val fragmentManager = parentFragmentManager
                    val tag = ConvertToTextNoteDialog.TAG
                    val fragment = fragmentManager.findFragmentByTag(tag)
                    if (fragment != null && fragment.isAdded) {
                        return true
                    }
                    ConvertToTextNoteDialog().show(fragmentManager, tag)
                    return true
                }
                viewModel.convertNoteType()
                return true
            }
            R.id.action_convert_to_checklist -> {
                viewModel.convertNoteType()
                return true
            }
            R.id.action_delete_checked -> {
                viewModel.applyChecklistAction(R.id.action_delete_checked)
                return true
            }
            R.id.action_delete_empty -> {
                viewModel.applyChecklistAction(R.id.action_delete_empty)
                return true
            }
            R.id.action_delete_forever -> {
                DeleteForeverDialog.show(parentFragmentManager, null)
                return true
            }
            R.id.action_info -> {
                // Words are runs split by whitespace, so "a  b\nc" counts 3; blank text counts 0.
                val wordsRegex = "(\\s|\\n)+"

                val title = viewModel.title.require()
                val titleWordsCount = if (title.isBlank()) 0 else Regex(wordsRegex).split(title.trim()).size
                val titleInfo = getString(R.string.template_note_info_title, title.length, titleWordsCount)

                val text = viewModel.getContentText(true)
                val textWordsCount = if (text.isBlank()) 0 else Regex(wordsRegex).split(text.trim()).size
                val textInfo = getString(
                    R.string.template_note_info_text,
                    text.length,
                    textWordsCount,
                    text.lines().size
                )

                val selectionInfo = binding.root.findFocusedEditText()?.let { focusedEditText ->
                    val selectionRange = focusedEditText.selectionStart until
                            // The selection end is clamped to the text length before the substring
                            // is taken.
                            min(focusedEditText.selectionEnd, focusedEditText.text.length)
                    val selectedText = focusedEditText.text.substring(selectionRange)
                    val selectedWordsCount = if (selectedText.isBlank()) {
                        0
                    } else {
                        Regex(wordsRegex).split(selectedText.trim()).size
                    }
                    getString(
                        R.string.template_note_info_selected_text,
                        selectedText.length,
                        selectedWordsCount,
                        selectedText.lines().size,
                        focusedEditText.selectionStart,
                        focusedEditText.selectionEnd
                    )
                } ?: getString(R.string.template_note_info_no_selected_text)

                val currentImageAttachments = viewModel.filterImages(viewModel.attachments.require())
                val currentAudioAttachments = viewModel.filterAudios(viewModel.attachments.require())
                val attachmentsInfo = if (currentImageAttachments.isEmpty() && currentAudioAttachments.isEmpty()) {
                    getString(R.string.template_note_info_no_attachments)
                } else {
                    // Sizes are shown in MiB; 3,145,728 bytes of images shows as 3.00.
                    val imagesSizeMb = currentImageAttachments.sumOf { it.sizeBytes } / 1024.0 / 1024.0
                    val audiosSizeMb = currentAudioAttachments.sumOf { it.sizeBytes } / 1024.0 / 1024.0
                    val audiosDurationMs = currentAudioAttachments.sumOf { it.durationMs }
                    getString(
                        R.string.template_note_info_attachments,
                        currentImageAttachments.size,
                        "%.2f".format(imagesSizeMb),
                        currentAudioAttachments.size,
                        "%.3f".format(audiosSizeMb),
                        formatDuration(audiosDurationMs),
                        "%.3f".format(imagesSizeMb + audiosSizeMb)
                    )
                }

                val dateInfo = getString(
                    R.string.template_note_info_date,
                    TextUtils.DATE_FORMAT.format(viewModel.timeCreated),
                    TextUtils.DATE_FORMAT.format(viewModel.timeModified.require())
                )

                val dialogText = titleInfo + "\n\n" + textInfo + "\n\n" + selectionInfo + "\n\n" +
                        attachmentsInfo + "\n\n" + dateInfo
                val fragmentManager = parentFragmentManager
                val tag = InfoDialog.TAG
                val fragment = fragmentManager.findFragmentByTag(tag)
                // A second tap while the info dialog is showing opens nothing new.
                if (fragment != null && fragment.isAdded) {
                    return true
                }
                val infoDialog = InfoDialog()
                infoDialog.arguments = bundleOf("dialogText" to dialogText)
                infoDialog.show(fragmentManager, tag)
                return true
            }
            R.id.action_mark_favourite -> {
                viewModel.isFavourite.set(true)
                return true
            }
            R.id.action_restore_from_trash, R.id.action_unarchive -> {
                viewModel.restoreEvent.call()
                return true
            }
            R.id.action_share -> {
                // Shares the current unsaved state as a note. A false result from shareNote is
                // treated as a blank note and shown as a toast.
                val note = Note(
                    timeCreated = viewModel.timeCreated,
                    timeModified = viewModel.timeModified.require(),
                    isFavourite = viewModel.isFavourite.get(),
                    noteOptions = viewModel.noteOptions.require().toHashSet(),
                    categoryId = viewModel.category.getOrNull()?.id,
                    noteStatus = viewModel.noteStatus.require(),
                    noteType = viewModel.noteType.require(),
                    title = viewModel.title.require(),
                    text = if (viewModel.isTextNote()) viewModel.textContainer.require().text else null,
                    checklistItems = if (viewModel.isChecklistNote()) {
                        viewModel.checklistItems.require().toMutableList()
                    } else {
                        null
                    },
                    attachments = viewModel.attachments.require().toMutableList()
                )
                if (!externalCommunicationService.shareNote(note, requireActivity())) {
                    context.showToast(R.string.unable_to_share_blank_note)
                }
                return true
            }
            R.id.action_sort_by_alphabet -> {
                viewModel.applyChecklistAction(R.id.action_sort_by_alphabet)
                return true
            }
            R.id.action_sort_by_status -> {
                viewModel.applyChecklistAction(R.id.action_sort_by_status)
                return true
            }
            R.id.action_to_trash -> {
                viewModel.trashEvent.call()
                return true
            }
            R.id.action_uncheck_all -> {
                viewModel.applyChecklistAction(R.id.action_uncheck_all)
                return true
            }
            R.id.action_unmark_favourite -> {
                viewModel.isFavourite.set(false)
                return true
            }
            else -> return false
        }
    }

    /**
     * Shows whichever of mark or unmark favourite applies.
     */
    fun updateFavouriteMenuItems(isFavourite: Boolean) {
        val subMenu = moreSubMenu()
        if (subMenu != null) {
            subMenu.findItem(R.id.action_mark_favourite).isVisible = !isFavourite
            subMenu.findItem(R.id.action_unmark_favourite).isVisible = isFavourite
        }
    }

    /**
     * For a trashed note: archive, restore and delete forever are shown, while unarchive and
     * to-trash are hidden.
     */
    fun updateStatusMenuItems(noteStatus: NoteStatus) {
        val subMenu = moreSubMenu()
        if (subMenu != null) {
            subMenu.findItem(R.id.action_archive).isVisible = noteStatus != NoteStatus.ARCHIVE
            subMenu.findItem(R.id.action_unarchive).isVisible = noteStatus == NoteStatus.ARCHIVE
            subMenu.findItem(R.id.action_restore_from_trash).isVisible = noteStatus == NoteStatus.TRASH
            subMenu.findItem(R.id.action_to_trash).isVisible = noteStatus != NoteStatus.TRASH
            subMenu.findItem(R.id.action_delete_forever).isVisible = noteStatus == NoteStatus.TRASH
        }
    }

    /**
     * Checklist actions and convert-to-text appear only for a checklist; convert-to-checklist
     * appears only for a text note.
     */
    fun updateTypeMenuItems(noteType: NoteType) {
        val subMenu = moreSubMenu()
        if (subMenu != null) {
            subMenu.findItem(R.id.action_actions_with_checklist).isVisible = noteType == NoteType.CHECKLIST_NOTE
            subMenu.findItem(R.id.action_convert_to_text_note).isVisible = noteType == NoteType.CHECKLIST_NOTE
            subMenu.findItem(R.id.action_convert_to_checklist).isVisible = noteType == NoteType.TEXT_NOTE
        }
    }

    override fun onCategorySelected(categoryId: Long) {
        viewModel.setCategory(categoryId)
    }

    override fun onBackClick() {
        requireActivity().onBackPressed()
    }

    override fun onSettingsClick() {
        router.navigateTo(Screens.SETTINGS)
    }

    /**
     * The recorded file becomes an attachment through the view model, and the attachments observer
     * adds its row.
     */
    override fun onAudioRecorded(relativeFilePath: String) {
        viewModel.launch { viewModel.addAudioAttachment(relativeFilePath) }
    }
}
