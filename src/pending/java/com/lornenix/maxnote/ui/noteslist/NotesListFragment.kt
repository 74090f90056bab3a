/*
 * Runs the notes list screen: it shows the notes in a grid or staggered grid, with text search,
 * category filtering, the normal/archive/trash status switch, tutorials, the pull-down
 * reachability header and new-note creation. onViewCreated wires the adapters and layout managers
 * and subscribes numbered observer objects to view-model events and uiState flags, so most
 * reactions happen through the view model rather than direct calls. Opening a note, creating one
 * or going to settings first runs markSearchRestoreFlag, which onResume later reads to decide
 * whether to refocus the search field. Navigation goes through the injected router, and
 * shared-element views are parked in sharedElementsHolder until getSharedElements hands them out
 * once.
 */
package com.lornenix.maxnote.ui.noteslist

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.app.ShareCompat
import androidx.core.content.edit
import androidx.core.view.doOnPreDraw
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.main.core.AppPreferences
import app.main.core.NoteCardDisplayType
import app.main.core.common.colors.ColorSaturation
import app.main.core.common.colors.colorDark
import app.main.core.common.colors.colorize
import app.main.core.common.colors.setAlpha
import app.main.core.common.colors.toColorStateList
import app.main.core.common.fragment.BackButtonHandler
import app.main.core.common.fragment.transition.SharedElementsHolder
import app.main.core.common.fragment.transition.SharedElementsProvider
import app.main.core.reachability.ReachabilityListener
import app.main.core.reachability.ReachabilityView
import app.main.core.screens.NoteEditorScreen
import app.main.core.screens.SettingsScreen
import app.main.core.services.ExternalCommunicationService
import app.main.core.services.GoogleAccountService
import app.main.core.tools.Analytics
import app.main.core.tools.FabClickListener
import app.main.core.ui.categories.CategoriesDialog
import app.main.core.ui.categories.CategoriesDialogListener
import app.main.core.ui.dialogs.DeleteAllNotesInTrashDialog
import app.main.core.ui.dialogs.DeleteNoteDialog
import app.main.core.ui.dialogs.DeleteSelectedNotesDialog
import app.main.core.ui.dialogs.DialogResultListener
import app.main.core.ui.dialogs.NotesListSettingsDialog
import app.main.core.ui.dialogs.SettingsDialogListener
import app.main.core.ui.fab.Actionable
import app.main.core.ui.fab.NoteAddFragmentDialog
import app.main.core.ui.fab.NoteAddFragmentDialogAction
import app.main.core.ui.fab.OnNoteAddFragmentDialogActionListener
import app.main.core.ui.noteslist.BackupProgressObserver
import app.main.core.ui.noteslist.BackupStatusObserver
import app.main.core.ui.noteslist.CategoryClickListener
import app.main.core.ui.noteslist.LiveDataObserver
import app.main.core.ui.noteslist.NotesChangedObserver
import app.main.core.ui.noteslist.NotesListInitialSetupScrollListener
import app.main.core.ui.noteslist.NotesListPullToRefreshListener
import app.main.core.ui.noteslist.NotesListScrollListener
import app.main.core.ui.noteslist.NotesListUiState
import app.main.core.ui.noteslist.NotesListViewModel
import app.main.core.ui.noteslist.NotesSpanSizeLookup
import app.main.core.ui.noteslist.PullProgressListener
import app.main.core.ui.noteslist.ReachabilityCallback
import app.main.core.ui.noteslist.SelectBackgroundTutorialCallback
import app.main.core.ui.noteslist.adapter.CategoriesAdapter
import app.main.core.ui.noteslist.adapter.NotesAdapter
import app.main.core.ui.noteslist.adapter.NotesTouchCallback
import app.main.core.utils.doOnPull
import app.main.core.utils.findEditText
import app.main.core.utils.getColorCompat
import app.main.core.utils.hideKeyboard
import app.main.core.utils.isLandscape
import app.main.core.utils.onBaseViewCreated
import app.main.core.utils.requireMaxNoteActivity
import app.main.core.utils.screenMetrics
import app.main.core.utils.setTintColor
import app.main.core.utils.toast
import callbacks.SearchStateCallback
import callbacks.TutorialCallback
import callbacks.UiStateCallback
import callbacks.UiStateObserver
import com.beldanex.flowlifecycleobserver.ObserverImpl
import com.github.terrakok.cicerone.Router
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.databinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentNotesListBinding
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.domain.ShareData
import com.lornenix.maxnote.domain.getDefaultCategory
import com.lornenix.maxnote.widget.GridLayoutManagerExtended
import com.lornenix.maxnote.widget.StaggeredGridLayoutManagerExtended
import dagger.android.support.DaggerFragment
import timber.log.Timber
import javax.inject.Inject

/**
 * Single fragment that also acts as the listener for dialogs, the FAB, categories, settings, back
 * presses and reachability, so those components call back into the methods below.
 */
class NotesListFragment :
    DaggerFragment(R.layout.fragment_notes_list),
    DialogResultListener,
    CategoriesDialogListener,
    FabClickListener,
    SettingsDialogListener,
    SharedElementsProvider,
    BackButtonHandler,
    ReachabilityListener,
    OnNoteAddFragmentDialogActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var externalCommunicationService: ExternalCommunicationService

    @Inject
    lateinit var googleAccountService: GoogleAccountService

    /**
     * Binding is only usable while the fragment has a view; every method touching it assumes
     * onViewCreated has run.
     */
    val binding: FragmentNotesListBinding by FragmentBindingProperty()
    val viewModel by viewModels<NotesListViewModel> { viewModelFactory }
    /**
     * Assigned only in onCreateOptionsMenu; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchMenuItem: MenuItem
    /**
     * Filled just before navigating to an open note and emptied by getSharedElements, so each set
     * of views is handed out once.
     */
    val sharedElementsHolder = SharedElementsHolder()

    // Whether the keyboard should be shown again for an open text search on resume
    var shouldSelectTextOnSearchOpen = true

    /**
     * Created on first use in onViewCreated; reading notesAdapter here also forces the adapter to
     * be built.
     */
    private val touchCallback by lazy {
        NotesTouchCallback(notesAdapter, prefs)
    }

    /**
     * Lazy, so it belongs to the fragment instance rather than the view: if the view is recreated,
     * the same adapter and its single registered data observer are reused.
     */
    val notesAdapter by lazy {
        NotesAdapter(viewModel).apply {
            registerAdapterDataObserver(NotesListScrollListener(this@NotesListFragment))
        }
    }

    /**
     * Built from the view model's categoriesSelection, so the adapter and the view model share one
     * selection state.
     */
    val categoriesAdapter by lazy {
        CategoriesAdapter(viewModel.categoriesSelection, CategoryClickListener(this)).apply {
            registerAdapterDataObserver(NotesListInitialSetupScrollListener(this@NotesListFragment))
        }
    }

    private val displayMetrics by lazy {
        screenMetrics()
    }

    /**
     * Re-read from the view model on every access, as are the status helpers below, so they always
     * reflect the latest values.
     */
    val uiState: NotesListUiState
        get() = viewModel.uiState

    val isSearchTextToolbarOpen: Boolean
        get() = uiState.isTextSearchOpen.value

    val isCategoriesSearchOpen: Boolean
        get() = uiState.isCategoriesSearchOpen.value

    val isArchiveStatus: Boolean
        get() = uiState.status.value == NoteStatus.ARCHIVE

    val isTrashStatus: Boolean
        get() = uiState.status.value == NoteStatus.TRASH

    /**
     * Restores the search keyboard, notifies the view model, then checks for an incoming share
     * intent; the three steps run on every resume.
     */
    override fun onResume() {
        super.onResume()
        // Both conditions are needed: an open search whose keyboard was closed before leaving
        // (flag false) is restored without popping the keyboard.
        if (isSearchTextToolbarOpen && shouldSelectTextOnSearchOpen) {
            val editText = binding.includeToolbarSearch.root.findEditText()
            if (editText != null) {
                val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Posted with a 10 ms delay so the focus and keyboard request run after the
                // current resume work on the main thread, not during it.
                editText.postDelayed({
                    editText.requestFocus()
                    inputMethodManager.showSoftInput(editText, 0)
                }, 10)
            }
        }
        // resumeEvent is also observed in onViewCreated through NotesListFabStateCallback(1,
        // this).
        viewModel.resumeEvent.call()

        // Text and streams shared to the app by another one
        var shareData: ShareData? = null
        val intentReader = ShareCompat.IntentReader.from(requireActivity())
        // Missing subject or text becomes an empty string; streams are read by index and nulls
        // dropped, e.g. 3 streams with one null give a list of 2 URIs.
        if (intentReader.isShareIntent) {
            val subject: String = intentReader.subject ?: ""
            val text: String = (intentReader.text ?: "").toString()
            val uriList = ArrayList<Uri?>()
            for (index in 0 until intentReader.streamCount) {
                uriList.add(intentReader.getStream(index))
            }
            shareData = ShareData(subject, text, uriList.filterNotNull())
        }

        // The activity intent is read on every resume, so the view-model flag keeps one share from
        // opening the editor again; it is set before navigating.
        if (shareData != null && !viewModel.isShareDataAlreadyProcessed) {
            viewModel.isShareDataAlreadyProcessed = true
            openNoteEditor(
                type = NoteType.TEXT_NOTE,
                title = shareData.title,
                textData = shareData.text,
                shareData = shareData
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.shouldSaveState = true
    }

    /**
     * Works on the activity's bottom app bar menu, not this fragment's menu; the item is visible
     * only in trash status, and a missing menu or item does nothing.
     */
    fun updateDeleteAllTrashItem() {
        val menu = requireMaxNoteActivity().binding.bottomAppBar.menu
        menu?.findItem(R.id.action_toolbar_delete_all_notes_in_trash)
            ?.apply { isVisible = uiState.status.value == NoteStatus.TRASH }
    }

    /**
     * Order matters: the adapter and layout manager are set before the enter transition is
     * postponed, and observers are attached last so they find the views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onBaseViewCreated(view)

        // colorDark is taken from the preference color before any substitution, so when that color
        // equals colorPrimary the search field still uses its dark shade while the progress
        // indicators switch to the alternative color.
        var color = prefs.color
        val colorDark = color.colorDark(ColorSaturation.LARGE)
        if (color == getColorCompat(R.color.colorPrimary)) {
            color = prefs.alternativeColor
        }

        binding.includeToolbarSearch.textInputSearch.colorize(colorDark, Color.WHITE)
        binding.backupProgressIndicator.setIndicatorColor(color)
        binding.backupProgressIndicator.trackColor = color.setAlpha(65)
        binding.indeterminateProgressIndicator.indeterminateTintList = color.toColorStateList()
        binding.viewModel = viewModel

        binding.animContainer.layoutTransition.setDuration(250L)

        binding.notesListRecycleView.adapter = notesAdapter
        binding.notesListRecycleView.layoutManager = createNotesLayoutManager()
        binding.notesListRecycleView.background = prefs.notesListBackground
        // The enter transition waits until the list is about to draw, so shared elements are laid
        // out before it starts. The listener runs once and lets the draw go ahead.
        postponeEnterTransition()
        binding.notesListRecycleView.doOnPreDraw {
            startPostponedEnterTransition()
        }

        binding.includeToolbarSearchCategories.searchCategoriesRecycleView.layoutManager = createCategoriesLayoutManager()
        binding.includeToolbarSearchCategories.searchCategoriesRecycleView.adapter = categoriesAdapter

        // The search key is always consumed (returns true); the keyboard hides only if the search
        // text has non-blank content, so a blank search keeps it open.
        binding.includeToolbarSearch.textInputSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (!viewModel.searchText.value.isNullOrBlank()) binding.root.hideKeyboard() // hide keyboard if search text is not empty
                    true
                }
                else -> false
            }
        }

        // Each empty-state button gets its own EmptyListClickListener instance with a distinct
        // integer passed alongside the fragment.
        binding.includeEmptyListStub.buttonCreateTextNote.setOnClickListener(EmptyListClickListener(1, this))
        binding.includeEmptyListStub.buttonCreateChecklist.setOnClickListener(EmptyListClickListener(2, this))
        binding.includeEmptyListStub.buttonSignIn.setOnClickListener(EmptyListClickListener(3, this))
        binding.includeEmptyListTextSearchStub.buttonClearTextSearch.setOnClickListener(EmptyListClickListener(4, this))
        binding.includeEmptyListTextSearchStub.buttonCloseTextSearch.setOnClickListener(EmptyListClickListener(5, this))
        binding.includeEmptyListCategoriesSearchStub.buttonClearCategoriesSearch.setOnClickListener(EmptyListClickListener(6, this))
        binding.includeEmptyListCategoriesSearchStub.buttonCloseCategoriesSearch.setOnClickListener(EmptyListClickListener(0, this))

        // Swipe and drag handling for note cards comes from touchCallback, which reads prefs.
        ItemTouchHelper(touchCallback).attachToRecyclerView(binding.notesListRecycleView)

        val reachabilityCallback = ReachabilityCallback(this)
        // Header height is 45% of screen height, e.g. 2000 px tall gives (2000 * 0.45).toInt() =
        // 900 px.
        val reachabilityHeight = (displayMetrics.heightPixels * 0.45F).toInt()
        binding.reachabilityAppbarLayout.setup(
            viewModel.reachabilityStatus,
            prefs.accentColor,
            reachabilityCallback,
            reachabilityHeight
        )
        viewModel.reachabilityStatus.onActivation.observe(viewLifecycleOwner, LiveDataObserver(this))

        val pullForReachabilityLayout = binding.pullForReachabilityLayout
        pullForReachabilityLayout.setCustomHeadview(ReachabilityView(requireContext(), binding.pullForReachabilityLayout, prefs.accentColor))
        // The pull layout triggers at distance 50; in landscape its resistance factor is set to 0
        // and reachability is disabled further down.
        pullForReachabilityLayout.setOnRefreshListener(NotesListPullToRefreshListener(pullForReachabilityLayout, this))
        pullForReachabilityLayout.setTriggerDistance(50)
        pullForReachabilityLayout.background = ColorDrawable(prefs.accentColor)
        if (isLandscape) pullForReachabilityLayout.setResistanceFactor(0F)
        pullForReachabilityLayout.doOnPull(PullProgressListener(this))

        viewModel.notesChangedEvent.observeEvent(viewLifecycleOwner, NotesChangedObserver(this))
        // Landscape turns reachability off after the pull layout has been set up, so the view
        // still exists but the status is disabled.
        if (isLandscape) {
            viewModel.reachabilityStatus.disable()
        }

        // Sign-in offer is shown only while no account is signed in
        ObserverImpl(viewLifecycleOwner, googleAccountService.account) { account: GoogleSignInAccount? ->
            binding.includeEmptyListStub.delimiterSignIn.isVisible = account == null
            binding.includeEmptyListStub.buttonSignIn.isVisible = account == null
        }

        // The list observers, event observers and uiState toggles below are numbered instances of
        // shared callback classes; the integer passed with the fragment is set per instance.
        viewModel.noteList.observe(viewLifecycleOwner, NotesListObserver(0, this))
        viewModel.categories.observe(viewLifecycleOwner, NotesListObserver(1, this))
        viewModel.notesSelection.selectedIds.observe(viewLifecycleOwner, NotesListObserver(2, this))
        viewModel.animation.observeEvent(viewLifecycleOwner, NotesListFabStateCallback(0, this))
        viewModel.noteCardChange.observeEvent(viewLifecycleOwner, NoteTrashHandler(0, this))
        viewModel.noteCategoryChange.observeEvent(viewLifecycleOwner, NoteTrashHandler(1, this))
        viewModel.notesSelection.selectedCountChanged.observeEvent(viewLifecycleOwner, CheckListObserver(0, this))
        viewModel.resumeEvent.observeEvent(viewLifecycleOwner, NotesListFabStateCallback(1, this))
        // Opening an existing note passes the current search text only while text search is open,
        // otherwise an empty string; shared elements are replaced before navigation so
        // getSharedElements returns this note's views.
        viewModel.openNoteEvent.observeEvent(viewLifecycleOwner) { transitionInfo ->
            markSearchRestoreFlag()
            val searchText = if (isSearchTextToolbarOpen) {
                viewModel.searchText.value ?: ""
            } else {
                ""
            }
            sharedElementsHolder.elements.clear()
            sharedElementsHolder.elements.putAll(transitionInfo.sharedElements)
            router.navigateTo(NoteEditorScreen(transitionInfo.color, searchText, transitionInfo.note, null, null))
        }
        viewModel.refreshEvent.observeEvent(viewLifecycleOwner, NotesListFabStateCallback(2, this))
        viewModel.searchText.observe(viewLifecycleOwner, NotesListObserver(3, this))
        viewModel.categoriesSelection.selectedIds.observe(viewLifecycleOwner, NotesListObserver(4, this))
        viewModel.categoriesSelection.selectedCountChanged.observeEvent(viewLifecycleOwner, CheckListObserver(1, this))
        // A change to the all-categories state forces a layout reset only while the categories
        // search bar is open; the All button's checked state is synced in either case.
        viewModel.allCategoriesSelected.observeValue(viewLifecycleOwner) { checked: Boolean ->
            if (isCategoriesSearchOpen) {
                viewModel.makeResetLayoutRequest()
            }
            binding.includeToolbarSearchCategories.allButton.isChecked = checked
        }

        // The options menu is requested here, so onCreateOptionsMenu (and searchMenuItem) happens
        // after these observers exist.
        setHasOptionsMenu(true)

        uiState.notesListItems.observe(viewLifecycleOwner, UiStateObserver(0, this))
        uiState.categories.observe(viewLifecycleOwner, UiStateObserver(1, this))
        uiState.status.observe(viewLifecycleOwner, UiStateObserver(2, this))
        uiState.twoRowCategories.observe(viewLifecycleOwner, UiStateObserver(3, this))

        // observeToggle takes separate callbacks for the true and false values, plus an optional
        // update callback for the two search toggles.
        uiState.showCreateNoteTutorial.observeToggle(viewLifecycleOwner, UiStateCallback(10, this), UiStateCallback(11, this))
        uiState.showFabLongTapTutorial.observeToggle(viewLifecycleOwner, UiStateCallback(12, this), UiStateCallback(13, this))
        uiState.showSearchTutorial.observeToggle(viewLifecycleOwner, UiStateCallback(14, this), UiStateCallback(0, this))
        uiState.showCategoriesTutorial.observeToggle(viewLifecycleOwner, UiStateCallback(1, this), UiStateCallback(2, this))
        uiState.showSwipeTutorial.observeToggle(viewLifecycleOwner, UiStateCallback(3, this), UiStateCallback(4, this))
        uiState.showSelectionTutorial.observeToggle(viewLifecycleOwner, UiStateCallback(5, this), UiStateCallback(6, this))
        uiState.isTextSearchOpen.observeToggle(viewLifecycleOwner, UiStateCallback(7, this), UiStateCallback(8, this), SearchStateCallback(0, this))
        uiState.isCategoriesSearchOpen.observeToggle(viewLifecycleOwner, UiStateCallback(9, this), onUpdate = SearchStateCallback(1, this))
        uiState.showSelectBackgroundColorTutorial.observeToggle(viewLifecycleOwner, SelectBackgroundTutorialCallback(this), TutorialCallback(1, this))
        uiState.showLongTapSettingsTutorial.observeToggle(viewLifecycleOwner, TutorialCallback(2, this), TutorialCallback(3, this))
        uiState.showLongTapColorsTutorial.observeToggle(viewLifecycleOwner, TutorialCallback(4, this), TutorialCallback(5, this))
        uiState.showReachabilityTutorial.observeToggle(viewLifecycleOwner, TutorialCallback(6, this), TutorialCallback(7, this))
        uiState.showFavouritesTutorial.observeToggle(viewLifecycleOwner, TutorialCallback(8, this), TutorialCallback(0, this))

        // Backup status and progress come from the hosting activity's view model, not this
        // fragment's.
        requireMaxNoteActivity().viewModel.backupStatus.observeState(viewLifecycleOwner, BackupStatusObserver(this))
        requireMaxNoteActivity().viewModel.backupProgress.observeState(viewLifecycleOwner, BackupProgressObserver(this))
    }

    /**
     * The three status switches only set selectedStatus; the list reacts through observers of
     * uiState.
     */
    override fun openArchiveDialog() {
        uiState.selectedStatus.value = NoteStatus.ARCHIVE
    }

    override fun openRecycleBin() {
        uiState.selectedStatus.value = NoteStatus.TRASH
    }

    override fun openMainScreen() {
        uiState.selectedStatus.value = NoteStatus.NORMAL
    }

    /**
     * Each tutorial marker acts only if that tutorial is shown: it hides it and stores a
     * completion flag in the preferences so it is not offered again.
     */
    fun markSelectBackgroundTutorialCompleted() {
        if (uiState.showSelectBackgroundColorTutorial.value) {
            uiState.showSelectBackgroundColorTutorial.value = false
            prefs.preferences.edit { putBoolean("tutorial_select_background_color", true) }
        }
    }

    fun markFavouritesTutorialCompleted() {
        if (uiState.showFavouritesTutorial.value) {
            uiState.showFavouritesTutorial.value = false
            prefs.preferences.edit { putBoolean("tutorial_favourites_completed", true) }
        }
    }

    fun markLongTapToChooseCategoryTutorialCompleted() {
        if (uiState.showLongTapColorsTutorial.value) {
            uiState.showLongTapColorsTutorial.value = false
            // onOptionsItemSelected reads this key and only re-shows the long-tap colors tutorial
            // while it is still false.
            prefs.preferences.edit { putBoolean("tutorial_long_tap_colors_completed", true) }
        }
    }

    fun markLongTapToOpenSettingsTutorialCompleted() {
        if (uiState.showLongTapSettingsTutorial.value) {
            uiState.showLongTapSettingsTutorial.value = false
            // Read by the settings menu branch of onOptionsItemSelected to decide whether to show
            // the long-tap settings tutorial.
            prefs.preferences.edit { putBoolean("tutorial_long_tap_settings_completed", true) }
        }
    }

    fun markReachabilityTutorialCompleted() {
        if (uiState.showReachabilityTutorial.value) {
            uiState.showReachabilityTutorial.value = false
            prefs.preferences.edit { putBoolean("tutorial_reachability_completed", true) }
        }
    }

    /**
     * Replaces the selected note ids with an empty set; observers of selectedIds update the list.
     */
    fun clearSelection() {
        viewModel.notesSelection.mutableSelectedIds.value = emptySet()
    }

    /**
     * Maps the current status to its button id; NORMAL and a null status both select the normal
     * button.
     */
    override fun getCheckedStatusButtonId(): Int = when (uiState.status.value) {
        NoteStatus.ARCHIVE -> R.id.notes_list_archive
        NoteStatus.TRASH -> R.id.notes_list_trash
        else -> R.id.notes_list_normal
    }

    fun closeTextSearch() {
        uiState.isTextSearchOpen.value = false
    }

    /**
     * Both category callbacks emit refreshEvent, observed through NotesListFabStateCallback(2,
     * this).
     */
    override fun onCategoriesChanged() {
        viewModel.refreshEvent.call()
    }

    override fun onCategoriesEdited() {
        viewModel.refreshEvent.call()
    }

    /**
     * Horizontal grid: twoRowCategories true gives 2 rows, false or null gives 1.
     */
    fun createCategoriesLayoutManager(): RecyclerView.LayoutManager {
        val spanCount = if (uiState.twoRowCategories.value == true) 2 else 1
        return GridLayoutManagerExtended(context, spanCount, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Three dialog types lead to deletion and a toast; any other dialog does nothing. The toast
     * appears even when the filtered list is empty.
     */
    override fun onNeedToDeleteDialog(dialogFragment: DialogFragment) {
        when (dialogFragment) {
            is DeleteAllNotesInTrashDialog -> {
                // Deletes only notes marked as in trash from the whole list; a null list becomes
                // empty.
                val noteList = viewModel.noteList.value ?: emptyList()
                viewModel.deleteNotes(noteList.filter { it.isInTrash })
                context.toast(R.string.all_notes_in_trash_deleted)
            }
            is DeleteSelectedNotesDialog -> {
                // Selected ids are resolved through the adapter, so only notes the adapter
                // currently holds count, and of those only in-trash ones are deleted.
                val selectedNotes = notesAdapter.getNotes(viewModel.notesSelection.selectedIds.value ?: emptySet())
                viewModel.deleteNotes(selectedNotes.filter { it.isInTrash })
                context.toast(R.string.notes_deleted)
            }
            is DeleteNoteDialog -> {
                // The note comes from the dialog's arguments under "key_note"; if absent, an empty
                // list is passed to deleteNotes.
                val note = dialogFragment.arguments?.getParcelable<Note>("key_note")
                viewModel.deleteNotes(if (note != null) listOf(note) else emptyList())
                context.toast(R.string.note_deleted)
            }
            else -> return
        }
    }

    /**
     * A staggered grid is used only when the holo theme is on, more than one column is needed and
     * the card display type supports it; otherwise a grid with NotesSpanSizeLookup is built.
     */
    fun createNotesLayoutManager(): RecyclerView.LayoutManager {
        if (prefs.holoThemeEnabled && columnCount > 1) {
            if (prefs.noteCardDisplayType.worksWithStaggeredGrid()) {
                return StaggeredGridLayoutManagerExtended(columnCount, StaggeredGridLayoutManager.VERTICAL)
            }
        }
        val layoutManager = GridLayoutManagerExtended(context, columnCount)
        layoutManager.spanSizeLookup = NotesSpanSizeLookup(this)
        return layoutManager
    }

    override fun onCancelDialog(dialogFragment: DialogFragment) {
    }

    /**
     * Portrait gives 1 column, landscape 2 unless "additional_column" is false (default true);
     * CARD_TWO_COLUMNS adds one, e.g. landscape two-column cards give 3, portrait gives 2.
     */
    val columnCount: Int
        get() {
            var count = 1
            if (isLandscape) {
                if (prefs.preferences.getBoolean("additional_column", true)) {
                    count = 2
                }
            }
            return if (prefs.noteCardDisplayType == NoteCardDisplayType.CARD_TWO_COLUMNS) count + 1 else count
        }

    /**
     * Returns a copy and then clears the holder, so a second call before the next note opens gets
     * an empty map.
     */
    override fun getSharedElements(): Map<View, String> {
        val sharedElements = sharedElementsHolder.elements.toMap()
        sharedElementsHolder.elements.clear()
        return sharedElements
    }

    /**
     * Returns true when handled: first any open search is closed (both at once), then archive or
     * trash goes back to normal; false lets the caller handle back.
     */
    override fun onBackClick(): Boolean {
        if (isSearchTextToolbarOpen || isCategoriesSearchOpen) {
            uiState.isCategoriesSearchOpen.value = false
            closeTextSearch()
            return true
        }
        if (isArchiveStatus || isTrashStatus) {
            openMainScreen()
            return true
        }
        return false
    }

    /**
     * Resolves selected ids through the adapter; ids the adapter does not hold yield no note.
     */
    fun getSelectedNotes(): List<Note> {
        val selectedIds = viewModel.notesSelection.selectedIds.value ?: emptySet()
        return notesAdapter.getNotes(selectedIds)
    }

    /**
     * Shows the long-tap hint unless "disable_fab_hint" is true, then starts an empty text note
     * with no action.
     */
    override fun onFabClick() {
        if (!prefs.preferences.getBoolean("disable_fab_hint", false)) {
            context.toast(R.string.long_tap_to_add_object)
        }
        addTextNote(null)
    }

    /**
     * Handles both the main and search toolbar items; returns true for every handled id and false
     * for unknown ones so other handlers can take them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Clearing the search also refocuses the field and reopens the keyboard after a 10 ms
            // post, as onResume does.
            R.id.action_search_toolbar_clear -> {
                viewModel.searchText.value = ""
                val textInputSearch: EditText? = binding.includeToolbarSearch.textInputSearch
                if (textInputSearch == null) {
                    Timber.e("showKeyboard failed, EditText == null")
                } else {
                    val inputMethodManager = textInputSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    textInputSearch.postDelayed({
                        textInputSearch.requestFocus()
                        inputMethodManager.showSoftInput(textInputSearch, 0)
                    }, 10)
                }
            }
            R.id.action_search_toolbar_search -> {
                val searchText = viewModel.searchText.value
                if (!searchText.isNullOrBlank()) binding.root.hideKeyboard() // hide keyboard if search text is not empty
            }
            R.id.action_toolbar_categories -> {
                // If CategoriesDialog.show reports it was not shown, the item is still consumed
                // but the tutorial is not triggered.
                val shown = CategoriesDialog.show(parentFragmentManager, 0L)
                if (!shown) return true
                if (!prefs.preferences.getBoolean("tutorial_long_tap_colors_completed", false)) {
                    uiState.showLongTapColorsTutorial.value = true
                }
            }
            R.id.action_toolbar_delete_all_notes_in_trash -> {
                val manager = parentFragmentManager
                val fragment = manager.findFragmentByTag(DeleteAllNotesInTrashDialog.TAG)
                // The tag check stops a second delete-all dialog from stacking on one already
                // added.
                if (fragment == null || !fragment.isAdded) {
                    DeleteAllNotesInTrashDialog().show(manager, DeleteAllNotesInTrashDialog.TAG)
                }
            }
            R.id.action_toolbar_search -> {
                if (isSearchTextToolbarOpen) {
                    closeTextSearch()
                } else {
                    uiState.isTextSearchOpen.value = true
                }
            }
            R.id.action_toolbar_settings -> {
                val manager = parentFragmentManager
                val fragment = manager.findFragmentByTag(NotesListSettingsDialog.TAG)
                // An already added settings dialog is not shown again and, as with categories, the
                // tutorial is then skipped.
                val shown = if (fragment != null && fragment.isAdded) {
                    false
                } else {
                    NotesListSettingsDialog().show(manager, NotesListSettingsDialog.TAG)
                    true
                }
                if (!shown) return true
                if (!prefs.preferences.getBoolean("tutorial_long_tap_settings_completed", false)) {
                    uiState.showLongTapSettingsTutorial.value = true
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Keyboard is always hidden on pause; onResume may reopen it depending on
     * shouldSelectTextOnSearchOpen.
     */
    override fun onPause() {
        super.onPause()
        binding.root.hideKeyboard()
    }

    /**
     * With notes selected, the category becomes their new category and the selection is cleared;
     * otherwise the category becomes the only filter and the categories search bar opens, e.g.
     * picking id 5 sets the selection to {5}.
     */
    override fun onCategorySelected(categoryId: Long) {
        if (viewModel.notesSelection.hasSelection()) {
            val selectedIds = viewModel.notesSelection.selectedIds.value ?: emptySet()
            val notes = notesAdapter.getNotes(selectedIds)
            viewModel.moveNotesToCategory(notes, categoryId)
            clearSelection()
        } else {
            viewModel.categoriesSelection.setSelectedIds(setOf(categoryId))
            uiState.isCategoriesSearchOpen.value = true
            categoriesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only selected notes outside NORMAL status (archive or trash) are restored; the toast and
     * clearing happen even if none qualify.
     */
    fun restoreSelectedNotes() {
        val notes = getSelectedNotes().filter { it.noteStatus != NoteStatus.NORMAL }
        viewModel.restoreNotes(notes)
        context.toast(R.string.notes_restored)
        clearSelection()
    }

    fun addChecklistNote() {
        openNoteEditor(type = NoteType.CHECKLIST_NOTE, checklist = arrayListOf())
    }

    fun addTextNote(actionCallback: Actionable?) {
        openNoteEditor(type = NoteType.TEXT_NOTE, textData = "", actionCallback = actionCallback)
    }

    /**
     * Every new note uses id 0L and empty search text; shareData and actionCallback are passed to
     * the editor unchanged.
     */
    private fun openNoteEditor(
        type: NoteType,
        title: String = "",
        textData: String? = null,
        checklist: List<ChecklistItem>? = null,
        actionCallback: Actionable? = null,
        shareData: ShareData? = null,
    ) {
        // Records the keyboard state before leaving so onResume knows whether to refocus the
        // search field.
        markSearchRestoreFlag()

        val note = Note(
            id = 0L,
            type = type,
            title = title,
            text = textData,
            checklist = checklist,
        )
        // Editor color is the default category's color, or the fixed fallback value when
        // categories are not loaded or none is default.
        router.navigateTo(
            NoteEditorScreen(
                viewModel.categories.value?.getDefaultCategory(prefs)?.color ?: 0xFFFFA000.toInt(),
                "",
                note,
                actionCallback,
                shareData
            )
        )
    }

    /**
     * Detaches both layout manager and adapter before reattaching the same adapter, so all item
     * views are laid out again by the new manager.
     */
    fun recreateNotesLayout() {
        val adapter = binding.notesListRecycleView.adapter
        binding.notesListRecycleView.layoutManager = null
        binding.notesListRecycleView.adapter = null
        binding.notesListRecycleView.layoutManager = createNotesLayoutManager()
        binding.notesListRecycleView.adapter = adapter
    }

    /**
     * Changes the flag only while text search is open; otherwise the previous value stays.
     */
    fun markSearchRestoreFlag() {
        if (isSearchTextToolbarOpen) {
            shouldSelectTextOnSearchOpen = requireMaxNoteActivity().isKeyboardOpen()
        }
    }

    /**
     * Compact and detailed buttons map to their types; any other button id means two columns. The
     * new type is stored before the layout is rebuilt, since createNotesLayoutManager reads it.
     */
    override fun columnCountChanged(buttonId: Int) {
        val displayType = when (buttonId) {
            R.id.button_notes_display_type_compact -> NoteCardDisplayType.CARD_COMPACT
            R.id.button_notes_display_type_detailed -> NoteCardDisplayType.CARD_ONE_COLUMN
            else -> NoteCardDisplayType.CARD_TWO_COLUMNS
        }
        prefs.noteCardDisplayType = displayType
        recreateNotesLayout()
    }

    /**
     * Long press opens the add dialog; its choice comes back through onActionSelected.
     */
    override fun onFabLongClick() {
        NoteAddFragmentDialog.show(requireContext(), analytics, parentFragmentManager, true)
    }

    /**
     * Checklist gets an empty checklist; image, photo and audio open a text note carrying the
     * action; other actions are ignored.
     */
    override fun onActionSelected(action: Actionable, id: Long) {
        when (action) {
            NoteAddFragmentDialogAction.ADD_CHECKLIST -> addChecklistNote()
            NoteAddFragmentDialogAction.ADD_IMAGE,
            NoteAddFragmentDialogAction.TAKE_PHOTO,
            NoteAddFragmentDialogAction.ADD_AUDIO_RECORD -> addTextNote(action)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_notes_list, menu)

        val categoriesMenuItem = menu.findItem(R.id.action_toolbar_categories)
        // These toolbar items use custom action views, whose clicks do not reach
        // onOptionsItemSelected on their own, so each gets its own listeners with the menu item.
        val categoriesButton = categoriesMenuItem.actionView.findViewById<FrameLayout>(R.id.categories_menu_button)
        categoriesButton.setOnClickListener(ToolbarMenuClickListener(0, this, categoriesMenuItem))
        categoriesButton.setOnLongClickListener(ToolbarMenuLongClickListener(0, this))

        val settingsMenuItem = menu.findItem(R.id.action_toolbar_settings)
        val settingsButton = settingsMenuItem.actionView.findViewById<FrameLayout>(R.id.settings_menu_button)
        settingsButton.setOnClickListener(ToolbarMenuClickListener(1, this, settingsMenuItem))
        settingsButton.setOnLongClickListener(ToolbarMenuLongClickListener(1, this))

        searchMenuItem = menu.findItem(R.id.action_toolbar_search)
        // The search item is hidden if text search is already open when the menu is built.
        if (isSearchTextToolbarOpen) {
            searchMenuItem.isVisible = false
        }

        updateDeleteAllTrashItem()

        // The search toolbar's menu is inflated here too, so its items exist only after the
        // options menu is created.
        inflater.inflate(R.menu.menu_search_toolbar, binding.includeToolbarSearch.toolbarSearch.menu)
        binding.includeToolbarSearch.toolbarSearch.menu.forEach { searchItem ->
            searchItem.setOnMenuItemClickListener(SearchMenuItemClickListener(searchItem, this))
        }
        val textColor = getColorCompat(R.color.colorPrimaryText)
        // The non-null assertion throws if the search toolbar has no navigation icon.
        binding.includeToolbarSearch.toolbarSearch.navigationIcon!!.setTintColor(textColor)
        binding.includeToolbarSearch.toolbarSearch.setNavigationOnClickListener { closeTextSearch() }
    }

    /**
     * Resets the layout, then scrolls to the top after 50 ms so the scroll runs after the reset
     * request.
     */
    override fun sortByChanged() {
        viewModel.makeResetLayoutRequest()
        binding.root.postDelayed({
            binding.notesListRecycleView.scrollToPosition(0)
            Timber.d("sortByChanged: scroll to 0")
        }, 50)
    }

    /**
     * The settings dialog's reset request rebuilds the layout directly, unlike sortByChanged,
     * which goes through the view model.
     */
    override fun makeResetLayoutRequest() {
        recreateNotesLayout()
    }

    override fun onSettingsRequested() {
        openSettings()
    }

    /**
     * Saves the search keyboard state before leaving for settings, as note opening does.
     */
    override fun openSettings() {
        markSearchRestoreFlag()
        router.navigateTo(SettingsScreen)
    }
}
