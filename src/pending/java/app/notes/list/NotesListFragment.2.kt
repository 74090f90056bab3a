package app.notes.list

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegatingAdapter
import app.adapters.grid.ItemAdapter
import app.adapters.grid.ItemSpanSizeLookup
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.search.NotesAppBarView
import app.menu.MenuItemToggle
import app.backup.BackupPrefsService
import tutorial.badges.BadgePrefs
import app.base.BaseFragment
import app.categories.CategoriesSheetListener
import additem.AddItemAdapterDelegate
import app.bubble.HeaderBubbleDelegate
import app.common.Analytics
import app.notes.util.UniversalDialogListener
import app.dialogs.ConfirmationDialog
import app.dialog.DeleteAllDialog
import app.dialog.DeleteAllSelectedDialog
import app.dialog.DeleteNoteDialog
import app.dialog.DialogCallbacks
import app.dialog.NotificationPermissionDialog
import app.fab.FabController
import app.fab.FabMode
import app.fab.FabState
import fuzzysearch.FuzzySearchMenu
import app.navigation.ScreenCallbacks
import app.navigation2.ActionDispatcher
import app.navigation.actions.NoteDetailsAction
import app.navigation.actions.OpenAboutAction
import app.navigation.actions.OpenAccountAction
import app.navigation.actions.OpenCategoriesAction
import app.navigation.actions.OpenTorreDorAction
import app.navigation.actions.OpenSettingsAction
import app.note.action.AttachmentAction
import action.NoteAction
import app.notes.adapter.NoteAdapterDelegate
import app.init.AppPreferences
import analytics.BooleanSource
import analytics.TrackerController
import app.recycler.NoteItemAnimator
import app.recycler.NotesDataObserver
import app.search2.SearchFilterState
import app.core.GoogleSignInManager
import app.core.KeyboardVisibilityState
import app.core.NotificationPermissionState
import app.core.ShareHelper
import app.core.ThemeSettings
import app.database2.CardAppearanceSettingsPrefs
import app.database2.InterfaceSettingsPrefs
import app.database2.MigrationPrefs
import app.database2.ReachabilitySettingsPrefs
import app.shortcuts.ShortcutActions
import app.signals.SignalFlow
import app.stubs.HeaderAdapterDelegate
import app.text.PlainTextConverter
import app.ui.effects.TextSizeEnum
import app.theme.resolveColor
import app.touch.NotesItemTouchCallback
import app.tutorial.TutorialAdapterDelegate
import app.state.Checkable
import appupdate.AppUpdateService
import app.utils.addBottomPaddingDp
import app.utils.applyInsets
import app.utils.findFocusedEditText
import app.utils.hideKeyboard
import app.utils.isScrollable
import app.utils.isWideScreen
import app.utils.maxNoteActivity
import app.utils.putBoolean
import app.utils.requestNotificationPermission
import app.utils.setupEnterTransition
import app.utils.showPopupMenu
import app.utils.showToast
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.transition.MaterialSharedAxis
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentNotesListBinding
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.domain.NotesListDisplayType
import com.lornenix.maxnote.domain.ShareData
import com.lornenix.maxnote.domain.requireDefaultCategory
import com.lornenix.maxnote.service.backup.BackupSource
import com.lornenix.maxnote.widget.GridLayoutManagerExtended
import com.lornenix.maxnote.widget.StaggeredGridLayoutManagerExtended
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Many collectors redraw the whole list with notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class NotesListFragment :
    BaseFragment(R.layout.fragment_notes_list),
    DialogCallbacks,
    CategoriesSheetListener,
    UniversalDialogListener,
    ScreenCallbacks,
    Checkable,
    FabController,
    ScrollBehaviorProvider,
    BooleanSource {

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var reachabilitySettingsPrefs: ReachabilitySettingsPrefs

    @Inject
    lateinit var cardAppearanceSettingsPrefs: CardAppearanceSettingsPrefs

    @Inject
    lateinit var migrationPrefs: MigrationPrefs

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var router: ActionDispatcher

    @Inject
    lateinit var externalCommunicationService: ShareHelper

    @Inject
    lateinit var googleAccountService: GoogleSignInManager

    @Inject
    lateinit var reachabilityController: TrackerController

    @Inject
    lateinit var keyboardVisibilityService: KeyboardVisibilityState

    @Inject
    lateinit var badgesService: BadgePrefs

    @Inject
    lateinit var searchService: SearchFilterState

    @Inject
    lateinit var fuzzySearchService: FuzzySearchMenu

    @Inject
    lateinit var appUpdateService: AppUpdateService

    @Inject
    lateinit var backupStatusService: BackupPrefsService

    @Inject
    lateinit var attachmentMenuService: MenuItemToggle

    @Inject
    lateinit var permissionService: NotificationPermissionState

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by FragmentBindingProperty<FragmentNotesListBinding>()

    val viewModel: NotesListViewModel by viewModels { viewModelFactory }

    /**
     * The initial color is replaced with the resolved accent color in onViewCreated.
     */
    val fabState by lazy {
        FabState(viewModel.isFabVisible(), uiSettingsService.accentColor(), FabMode.PLUS)
    }

    override val fabVisibleFlow: Flow<Boolean> by lazy { fabState.visibleFlow }

    override val fabColorFlow: Flow<Int> by lazy { fabState.colorFlow }

    override val fabMode: Flow<FabMode> by lazy { fabState.modeFlow }

    override val fabExtendedFlow: Flow<Boolean> by lazy { fabState.extendedFlow }

    // Emits when the list can no longer scroll down
    val listEndSignal = SignalFlow()

    override val searchBar: NotesAppBarView by lazy {
        // Initial state is applied with false. The collectors in onViewCreated pass true for later
        // updates.
        NotesAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.extraBottomPaddingDp)
            setNoteStatus(viewModel.filter.status, false)
            setFuzzySearchEnabled(fuzzySearchService.state.isEnabled, false)
            setSearchActive(searchService.isActive, false)
            setCategoriesVisible(viewModel.hasCategories(), false)
            setCategoriesSearchAdapter(categoriesSearchAdapter)
            setClickListener(AppBarClickListener(this@NotesListFragment))
            setLongClickListener(AppBarLongClickListener(this@NotesListFragment))
            setSearchTextChangedListener(SearchTextChangedListener(this@NotesListFragment))
        }
    }

    override val listEndReachedFlow: Flow<Boolean> = listEndSignal.flow

    val themeColors by lazy { uiSettingsService.themeColors() }

    val itemTouchCallback by lazy {
        NotesItemTouchCallback(
            SelectionModeProvider(viewModel.selection),
            DragEnabledProvider(prefs)
        )
    }

    val notesListRecyclerPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    val notesAdapter: ItemAdapter by lazy {
        // The span count is read once, on first access. refreshList updates it when the columns
        // change.
        val spanCount = getSpanCount()
        ItemAdapter(
            spanCount,
            HeaderAdapterDelegate(2),
            TutorialAdapterDelegate(true),
            NoteAdapterDelegate(
                viewModel,
                viewModel.selection,
                themeColors,
                CardAppearanceProvider(cardAppearanceSettingsPrefs),
                NoteClickListener(this),
                NoteLongClickListener(this),
                notesListRecyclerPool
            )
        ).apply {
            // The observer forwards each kind of adapter change to this fragment, and selection
            // updates to the ViewModel.
            registerAdapterDataObserver(
                NotesDataObserver(
                    NotesChangedCallback(this@NotesListFragment),
                    NotesInsertedCallback(this@NotesListFragment),
                    NotesRemovedCallback(this@NotesListFragment),
                    NotesMovedCallback(this@NotesListFragment),
                    SelectionUpdateCallback(viewModel),
                    NotesRangeChangedCallback(this@NotesListFragment)
                )
            )
        }
    }

    val categoriesSearchAdapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            AddItemAdapterDelegate(
                themeColors,
                AddItemHandler(this)
            ),
            HeaderBubbleDelegate(
                themeColors,
                CategoryChipDelegateListener(this),
                1
            )
        ).apply { registerAdapterDataObserver(ListInsetsListener(this@NotesListFragment)) }
    }

    val isSearchActive: Boolean
        get() = searchService.isActive

    override val scrollBehavior: ScrollBehavior
        get() = if (interfaceSettingsPrefs.preferences.getBoolean("KEY_IS_NOTES_LIST_APP_BAR_HIDES_ON_SCROLL", true)) {
            ScrollBehavior.HIDE_ON_SCROLL
        } else {
            ScrollBehavior.VISIBLE
        }

    /**
     * Reachability applies only if the preference is on (the default), the list has items and no
     * item is being dragged.
     */
    override val shouldApplyReachability: Boolean
        get() = reachabilitySettingsPrefs.preferences.getBoolean("KEY_IS_NOTES_LIST_REACHABILITY_ENABLED", true) &&
                notesAdapter.differ.currentList.isNotEmpty() &&
                !itemTouchCallback.isDragging

    fun checkScrolledToEnd() {
        val recyclerView = binding.notesListRecycleView
        // The end signal also fires when the list is too short to scroll at all, not only when it
        // is scrolled to the bottom. canScrollVertically(1) checks the downward direction.
        if (recyclerView.isScrollable() && recyclerView.canScrollVertically(1)) return
        listEndSignal.emit()
    }

    fun onToolbarMenuItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.action_take_photo -> addTextNote(AttachmentAction.TAKE_PHOTO)
            R.id.action_add_audio_record -> addTextNote(AttachmentAction.ADD_AUDIO_RECORD)
            R.id.action_add_checklist -> addChecklist()
            R.id.action_add_image -> addTextNote(AttachmentAction.ADD_IMAGE)
            R.id.action_add_text_note -> addTextNote(null)
        }
    }

    fun updateSelectionHeader() {
        // Example: 3 selected out of 10 shown notes gives "3/10".
        val text = "${viewModel.selection.selectedIds.size}/${viewModel.notes.currentNotes.size}"
        searchBar.setSelectionHeaderText(text)
    }

    fun createNote(
        type: NoteType,
        title: String = "",
        text: String? = null,
        checklistItems: ArrayList<ChecklistItem>? = null,
        action: NoteAction? = null,
        shareData: ShareData? = null,
    ) {
        saveKeyboardVisibility()
        // The note goes into the filtered category only when the categories search is active and
        // exactly one category is selected. That id must exist in the repository, because first
        // throws NoSuchElementException when nothing matches.
        val category: Category = if (isCategoriesSearchActive() && viewModel.categoryFilter.selectedIds.size == 1) {
            viewModel.categoriesRepository.categories.first {
                it.id == viewModel.categoryFilter.selectedIds.first()
            }
        } else {
            // In every other case, including zero or several selected categories, the default
            // category is used.
            viewModel.categoriesRepository.categories.requireDefaultCategory(viewModel.defaultCategoryId())
        }
        val note = Note(
            categoryIds = listOf(category.id),
            type = type,
            title = title,
            text = text,
            checklistItems = checklistItems,
        )
        router.dispatch(NoteDetailsAction(category.color, note, action, shareData, true, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupEnterTransition()

        val color = resolveColor(uiSettingsService.accentColor(), TextSizeEnum.LARGE)
        fabState.color = color
        searchBar.setColor(color)
        searchBar.setExtraBottomPaddingDp(interfaceSettingsPrefs.extraBottomPaddingDp)
        binding.notesListRecycleView.apply {
            adapter = notesAdapter
            layoutManager = createLayoutManager()
            itemAnimator = NoteItemAnimator()
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    checkScrolledToEnd()
                    // Once the list becomes scrollable, reachability mode is turned off on the
                    // next scroll.
                    if (reachabilityController.isActive.value) {
                        if (recyclerView.isScrollable()) {
                            reachabilityController.disable()
                        }
                    }
                }
            })
            // Extra bottom padding from the settings is added before the system bar insets are
            // applied.
            addBottomPaddingDp(interfaceSettingsPrefs.extraBottomPaddingDp)
            applyInsets { insetsView, insets -> insetsView.updatePadding(bottom = insets.bottom) }
        }
        binding.stubsScrollView.applyInsets { insetsView, insets -> insetsView.updatePadding(bottom = insets.bottom) }
        binding.emptyListStub.buttons.createTextNoteButton.setOnClickListener {
            addTextNote(null)
        }
        binding.emptyListStub.buttons.createChecklistButton.setOnClickListener {
            addChecklist()
        }
        binding.emptyListStub.buttons.signInButton.setOnClickListener {
            onAccountClick()
        }
        binding.emptyTextSearchStub.buttons.clearSearchButton.setOnClickListener {
            searchBar.clearSearchText()
        }
        binding.emptyTextSearchStub.buttons.closeSearchButton.setOnClickListener {
            searchService.isActive = false
        }
        binding.emptyCategoriesSearchStub.buttons.clearSearchButton.setOnClickListener {
            viewModel.categoryFilter.selectedIds = emptySet()
        }
        binding.emptyCategoriesSearchStub.buttons.closeSearchButton.setOnClickListener {
            viewModel.filter.isCategoriesSearchShown = false
        }
        // Drag and swipe rely on itemTouchCallback, which also feeds isDragging to
        // shouldApplyReachability.
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.notesListRecycleView)

        val accountFlow = googleAccountService.accountFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            accountFlow.collect { account ->
                binding.emptyListStub.buttons.signInButton.isVisible = account == null
            }
        }
        val fuzzyStateFlow = fuzzySearchService.stateFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            fuzzyStateFlow.collect { state -> searchBar.setFuzzySearchEnabled(state.isEnabled, true) }
        }
        val updateFlow = appUpdateService.updateFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            updateFlow.collect { searchBar.setSettingsBadgeVisible(badgesService.hasSettingsBadge()) }
        }
        val source = BackupSource.DRIVE
        val driveStatusFlow = backupStatusService.statusFlow(source)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            driveStatusFlow.collect { searchBar.setSettingsBadgeVisible(badgesService.hasSettingsBadge()) }
        }
        val localStatusFlow = backupStatusService.statusFlow(BackupSource.LOCAL)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            localStatusFlow.collect { searchBar.setSettingsBadgeVisible(badgesService.hasSettingsBadge()) }
        }
        val driveProgressFlow = backupStatusService.progressFlow(source)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            driveProgressFlow.collect { searchBar.setSettingsBadgeVisible(badgesService.hasSettingsBadge()) }
        }
        lifecycleScope.launchWhenStarted {
            reachabilityController.events.collect {
                binding.notesListRecycleView.scrollToPosition(0)
            }
        }

        val sortFlow = viewModel.filter.sortFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sortFlow.collect { notesAdapter.notifyDataSetChanged() }
        }
        val notesFlow = viewModel.notes.notesFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            notesFlow.collect { notes -> notesAdapter.submitList(notes) }
        }
        val isEmptyFlow = viewModel.notes.isEmptyFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            isEmptyFlow.collect { isEmpty -> binding.stubsScrollView.isVisible = isEmpty }
        }
        val isSelectionModeFlow = viewModel.selection.isSelectionModeFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            isSelectionModeFlow.collect { isSelectionMode -> searchBar.setSelectionMode(isSelectionMode) }
        }
        val selectedIdsFlow = viewModel.selection.selectedIdsFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            selectedIdsFlow.collect { updateSelectionHeader() }
        }
        val filter = viewModel.filter
        // The four values themselves are ignored. Any change in them triggers a fresh read of
        // isFabVisible from the ViewModel.
        val fabVisibilityFlow = combine(
            filter.statusFlow,
            viewModel.searchState.searchFlow,
            filter.categoriesSearchFlow,
            viewModel.selection.selectedIdsFlow
        ) { _, _, _, _ -> viewModel.isFabVisible() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            fabVisibilityFlow.collect { isVisible -> fabState.isVisible = isVisible }
        }
        viewModel.openNoteEvent.observe(viewLifecycleOwner) { transitionInfo ->
            saveKeyboardVisibility()
            // The search text is passed to the note screen only while search is active. Otherwise
            // it is an empty string.
            val searchText = if (isSearchActive) searchService.searchText else ""
            // The shared-element animation runs only if the preference is on and there are views
            // to animate.
            val animate = interfaceSettingsPrefs.preferences.getBoolean("KEY_NOTE_ANIMATION", true) &&
                    transitionInfo.sharedViews.isNotEmpty()
            router.dispatch(
                NoteDetailsAction(
                    transitionInfo.noteId,
                    searchText,
                    transitionInfo.color,
                    null,
                    null,
                    false,
                    false,
                    transitionInfo.sharedViews,
                    animate
                )
            )
        }
        val isSearchActiveFlow = searchService.isActiveFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            isSearchActiveFlow.collect { isActive -> searchBar.setSearchActive(isActive, true) }
        }
        val selectedCategoriesFlow = viewModel.categoryFilter.selectedIdsFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            selectedCategoriesFlow.collect { categoriesSearchAdapter.notifyDataSetChanged() }
        }
        val categoriesFlow = viewModel.filter.categoriesFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            categoriesFlow.collect { searchBar.setCategoriesVisible(viewModel.hasCategories(), true) }
        }
        searchBar.setSettingsBadgeVisible(badgesService.hasSettingsBadge())
        val statusFlow = viewModel.filter.statusFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            statusFlow.collect { status -> searchBar.setNoteStatus(status, true) }
        }
        val tutorialsFilter = viewModel.filter
        val tutorialsFlow = combine(
            tutorialsFilter.signInTutorialFlow,
            tutorialsFilter.reachabilityTutorialFlow,
            tutorialsFilter.colorTutorialFlow,
            tutorialsFilter.bottomBarTutorialFlow,
            tutorialsFilter.tagReminderFlow
        ) { _, _, _, _, _ -> }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            tutorialsFlow.collect { notesAdapter.notifyDataSetChanged() }
        }
        val signInTutorialFlow = viewModel.filter.signInTutorialFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            signInTutorialFlow.collect { notesAdapter.notifyDataSetChanged() }
        }
        val reachabilityTutorialFlow = viewModel.filter.reachabilityTutorialFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            reachabilityTutorialFlow.collect { notesAdapter.notifyDataSetChanged() }
        }
        val colorTutorialFlow = viewModel.filter.colorTutorialFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            colorTutorialFlow.collect { notesAdapter.notifyDataSetChanged() }
        }
        val bottomBarTutorialFlow = viewModel.filter.bottomBarTutorialFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            bottomBarTutorialFlow.collect { notesAdapter.notifyDataSetChanged() }
        }
        val tagReminderFlow = viewModel.filter.tagReminderFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            tagReminderFlow.collect { notesAdapter.notifyDataSetChanged() }
        }
        val searchTextFlow = searchService.searchTextFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            searchTextFlow.collect { notesAdapter.notifyDataSetChanged() }
        }
        val categoriesSearchFlow = viewModel.filter.categoriesSearchFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            categoriesSearchFlow.collect { isShown -> searchBar.setCategoriesSearchVisible(isShown) }
        }
        val displayTypeFlow = viewModel.filter.displayTypeFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            displayTypeFlow.collect { refreshList() }
        }
        val columnsFlow = viewModel.filter.columnsFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            columnsFlow.collect { refreshList() }
        }
        val cardSizeFlow = viewModel.filter.cardSizeFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cardSizeFlow.collect { notesAdapter.notifyDataSetChanged() }
        }
        val trashFlow = viewModel.filter.trashFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            trashFlow.collect { notesAdapter.notifyDataSetChanged() }
        }
    }

    override fun onNotesClick() {
        viewModel.filter.setStatus(NoteStatus.NORMAL)
    }

    override fun onFabLongClick(fab: FloatingActionButton) {
        fab.showPopupMenu(
            R.menu.menu_add_note_or_attachment,
            onPrepareMenu = { menu -> attachmentMenuService.prepareMenu(menu) },
            onMenuItemClick = { item -> onToolbarMenuItemSelected(item) }
        )
    }

    override fun onCategoriesClick() {
        saveKeyboardVisibility()
        router.dispatch(OpenCategoriesAction)
    }

    override fun onCardAppearanceChanged() {
        viewModel.reloadSetup()
        lifecycleScope.launch {
            // The redraw waits 50 ms after reloadSetup and runs on the fragment's lifecycle scope.
            delay(50L)
            notesAdapter.notifyDataSetChanged()
        }
    }

    override fun onAboutClick() {
        router.dispatch(OpenAboutAction)
    }

    override fun refreshList() {
        viewModel.reloadSetup()
        val recyclerView = binding.notesListRecycleView
        val adapter = recyclerView.adapter
        // The layout manager and adapter are detached before the span count changes and reattached
        // afterwards, which forces a full relayout with the new column count. The adapter is taken
        // from the view first so the same instance goes back.
        recyclerView.layoutManager = null
        recyclerView.adapter = null
        notesAdapter.spanCount = getSpanCount()
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
    }

    override fun onAccountClick() {
        saveKeyboardVisibility()
        router.dispatch(OpenAccountAction)
    }

    override fun onCategoryClick(categoryId: Long) {
        // In selection mode the click moves every selected note to this category and ends
        // selection. Otherwise it filters by this one category and opens the categories search.
        if (viewModel.selection.isSelectionMode) {
            val notes = viewModel.getNotesByIds(viewModel.selection.selectedIds)
            viewModel.setNotesCategory(notes, categoryId)
            clearSelection()
        } else {
            viewModel.categoryFilter.selectedIds = setOf(categoryId)
            viewModel.filter.isCategoriesSearchShown = true
        }
    }

    fun clearSelection() {
        viewModel.selection.selectedIds = emptySet()
    }

    fun createLayoutManager(): RecyclerView.LayoutManager {
        // A staggered grid is used only when the preference allows it, there is more than one
        // column and the display type supports it. Otherwise a regular grid is used, and it needs
        // the adapter's span size lookup.
        return if (prefs.preferences.getBoolean("use_staggered_layout_manager", true) &&
            getSpanCount() > 1 &&
            prefs.notesListDisplayType.worksWithStaggeredGrid()
        ) {
            StaggeredGridLayoutManagerExtended(getSpanCount()).also {
                // Each layout manager type gets its own layout callback.
                it.onLayoutCallback = StaggeredLayoutCallback(this)
            }
        } else {
            GridLayoutManagerExtended(context, getSpanCount()).also {
                // The lookup lets items such as headers span more than one column.
                it.spanSizeLookup = ItemSpanSizeLookup(notesAdapter)
                it.onLayoutCallback = GridLayoutCallback(this)
            }
        }
    }

    fun getSpanCount(): Int {
        var columns = 1
        if (isWideScreen()) {
            columns = 2
        }
        // Example: on a wide screen with CARD_TWO_COLUMNS and one additional column set, this
        // gives 2 + 1 + 1 = 4. On a narrow screen with default settings it gives 1 + 0 = 1.
        val baseColumns = if (prefs.notesListDisplayType == NotesListDisplayType.CARD_TWO_COLUMNS) columns + 1 else columns
        return interfaceSettingsPrefs.preferences.getInt("KEY_ADDITIONAL_NOTES_LIST_COLUMNS", 0) + baseColumns
    }

    fun getSelectedNotes(): ArrayList<Note> =
        viewModel.getNotesByIds(viewModel.selection.selectedIds)

    fun isCategoriesSearchActive(): Boolean = viewModel.filter.isCategoriesSearchActive()

    fun addChecklist() {
        // A checklist starts with an empty item list, and a text note starts with empty text.
        createNote(NoteType.CHECKLIST_NOTE, checklistItems = ArrayList())
    }

    fun addTextNote(action: NoteAction?) {
        createNote(NoteType.TEXT_NOTE, text = "", action = action)
    }

    override fun onArchiveClick() {
        viewModel.filter.setStatus(NoteStatus.ARCHIVE)
    }

    fun saveKeyboardVisibility() {
        // The value is recorded only while search is active. Otherwise the earlier value is kept,
        // and onResume ignores it anyway.
        if (isSearchActive) {
            viewModel.keyboardVisible = keyboardVisibilityService.isVisible()
        }
    }

    override fun onTorreDorClick() {
        router.dispatch(OpenTorreDorAction)
        analytics.logEvent(null, "open_donation_center_from_navigation")
    }

    override fun onDialogDismiss(dialogFragment: DialogFragment) {
        val messageRes = when (dialogFragment) {
            is DeleteAllDialog -> {
                viewModel.deleteAllTrashed()
                R.string.all_notes_in_trash_deleted
            }
            is DeleteAllSelectedDialog -> {
                // Only the selected notes that are already in the trash get deleted.
                val notes = viewModel.getNotesByIds(viewModel.selection.selectedIds)
                    .filter { it.isInTrash }
                viewModel.deleteNotes(notes)
                R.string.notes_deleted
            }
            is DeleteNoteDialog -> {
                val note = dialogFragment.arguments?.getParcelable<Note>("key_note")
                // If the dialog has no note argument, nothing is deleted, but the toast is still
                // shown.
                val notes = if (note != null) listOf(note) else emptyList()
                viewModel.deleteNotes(notes)
                R.string.note_deleted
            }
            else -> {
                if (dialogFragment is NotificationPermissionDialog) {
                    requestNotificationPermission {
                        permissionService.refreshNotificationsGranted()
                    }
                }
                return
            }
        }
        showToast(context, messageRes, Toast.LENGTH_SHORT)
    }

    override fun onTrashAll() {
        viewModel.filter.setStatus(NoteStatus.TRASH)
    }

    override fun onDeleteAll(dialog: ConfirmationDialog) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exit and enter use 450 ms, while reenter and return use 430 ms.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply { duration = 450L }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { duration = 430L }
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { duration = 450L }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { duration = 430L }

        // The flag lives in the ViewModel, which survives fragment recreation, so the initial load
        // runs once per ViewModel and not once per onCreate.
        if (!viewModel.isInitialLoadStarted) {
            viewModel.loadInitialNotes()
            viewModel.loadInitialContent()
            viewModel.isInitialLoadStarted = true
        }

        // After onCreate, arguments is never null.
        if (arguments == null) {
            arguments = bundleOf()
        }
    }

    override fun onManageCategoriesClick() {
        saveKeyboardVisibility()
        router.dispatch(OpenCategoriesAction)
    }

    override fun onPause() {
        // The keyboard state is saved before the keyboard is hidden. Hiding it first would record
        // it as not visible.
        saveKeyboardVisibility()
        binding.root.hideKeyboard()
        super.onPause()
    }

    /**
     * The order decides priority. Back first leaves selection mode, then closes both searches,
     * then returns from archive or trash to the normal notes. It returns false only when none of
     * these apply.
     */
    override fun handleBack(): Boolean {
        return when {
            viewModel.selection.isSelectionMode -> {
                clearSelection()
                true
            }
            isSearchActive || isCategoriesSearchActive() -> {
                // Text search and categories search are closed together with a single back press.
                viewModel.filter.isCategoriesSearchShown = false
                searchService.isActive = false
                true
            }
            viewModel.isArchiveShown() || viewModel.isTrashShown() -> {
                onNotesClick()
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is restored only if search is active and it was visible the last time
        // saveKeyboardVisibility ran.
        if (isSearchActive && viewModel.keyboardVisible) {
            val editText = searchBar.findFocusedEditText()
            if (editText != null) {
                val inputMethodManager =
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Focus and the soft keyboard are requested after a 10 ms post on the edit text.
                editText.postDelayed({
                    editText.requestFocus()
                    inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }, 10L)
            }
        }

        val reader = ShareCompat.IntentReader(requireActivity())
        val shareData = if (reader.isShareIntent) {
            // A missing subject or text becomes an empty string, so ShareData always gets non-null
            // values.
            val subject = reader.subject ?: ""
            val plainText = (reader.text ?: "").toString()
            val streams = ArrayList<Uri?>()
            // getStream can return null for an index. Those entries are dropped when ShareData is
            // built.
            for (index in 0 until reader.streamCount) {
                streams.add(reader.getStream(index))
            }
            val text = PlainTextConverter.convert(plainText)
            ShareData(subject, text, streams.filterNotNull())
        } else {
            null
        }
        if (shareData != null) {
            createNote(
                NoteType.TEXT_NOTE,
                title = shareData.title,
                text = shareData.text,
                shareData = shareData,
            )
            // The action is reset so that a later onResume with the same activity intent does not
            // create the shared note again.
            requireActivity().intent.action = Intent.ACTION_MAIN
        }

        val intent = requireActivity().intent
        val action = intent.action
        // Only actions in ShortcutActions.ALL are handled here. Any other action is left as it is.
        if (action in ShortcutActions.ALL) {
            when (action) {
                "com.lornenix.maxnote.OPEN_NOTE" -> {
                    // requireNotNull throws if the shortcut intent has no note extra.
                    val note = requireNotNull(intent.getParcelableExtra<Parcelable>("KEY_NOTE")) as Note
                    // This fallback color is used when the intent carries no color extra.
                    val color = intent.getIntExtra("KEY_COLOR_INT", Color.parseColor("#FF9800"))
                    router.dispatch(NoteDetailsAction(color, note, null, null, false, true))
                    // The extras are removed once they have been used, so the note is not reopened
                    // from stale data.
                    intent.removeExtra("KEY_COLOR_INT")
                    intent.removeExtra("KEY_NOTE")
                }
                "com.lornenix.maxnote.OPEN_SETTINGS" -> router.dispatch(OpenSettingsAction)
                "com.lornenix.maxnote.ADD_TEXT_NOTE" -> addTextNote(null)
                "com.lornenix.maxnote.ADD_CHECKLIST" -> addChecklist()
                "com.lornenix.maxnote.ADD_NOTE" -> {
                    // The popup is anchored to the activity's FAB, the same menu a long press on
                    // the FAB shows.
                    val fab = maxNoteActivity().binding.fab
                    fab.showPopupMenu(
                        R.menu.menu_add_note_or_attachment,
                        onPrepareMenu = { menu -> attachmentMenuService.prepareMenu(menu) },
                        onMenuItemClick = { item -> onToolbarMenuItemSelected(item) }
                    )
                }
                "com.lornenix.maxnote.ADD_AUDIO" -> addTextNote(AttachmentAction.ADD_AUDIO_RECORD)
                "com.lornenix.maxnote.ADD_IMAGE" -> addTextNote(AttachmentAction.ADD_IMAGE)
                "com.lornenix.maxnote.ADD_PHOTO" -> addTextNote(AttachmentAction.TAKE_PHOTO)
            }
            // The action is reset after any shortcut is handled, so each shortcut runs only once
            // per intent.
            intent.action = Intent.ACTION_MAIN
        }
        // Emitting on every resume lets listeners recheck the end of the list, for example when it
        // is too short to scroll.
        listEndSignal.emit()
        viewModel.reloadSetup()
    }

    override fun onSignInClick() {
        onAccountClick()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.isStateSaved = true
    }

    override fun onBlankClick() {
        // The hint toast can be disabled, but a text note is created either way.
        if (!prefs.preferences.getBoolean("disable_fab_hint", false)) {
            showToast(context, R.string.long_tap_to_add_object, Toast.LENGTH_SHORT)
        }
        addTextNote(null)
    }

    override fun onStart() {
        super.onStart()
        if (migrationPrefs.preferences.getBoolean("KEY_IS_NOTIFICATION_PERMISSION_NEEDED", false) &&
            !permissionService.isNotificationPermissionGranted
        ) {
            // The flag is cleared before the dialog is shown, so the prompt appears at most once.
            // The tag lookup prevents adding a second dialog if one is already attached.
            lifecycleScope.launch {
                delay(300L)
                migrationPrefs.preferences.putBoolean("KEY_IS_NOTIFICATION_PERMISSION_NEEDED", false)
                val fragmentManager = childFragmentManager
                val tag = NotificationPermissionDialog.TAG
                val fragment = fragmentManager.findFragmentByTag(tag)
                if (!(fragment != null && fragment.isAdded)) {
                    NotificationPermissionDialog().show(fragmentManager, tag)
                }
            }
        }
    }
}
