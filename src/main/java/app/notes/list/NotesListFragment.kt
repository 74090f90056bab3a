/*
 * Runs the main notes list screen: a RecyclerView of cards fed by NotesListViewModel, a
 * NotesAppBarView for search and selection, a fab popup and empty-state stubs. onCreate starts the
 * view model's first load once, and onViewCreated sets up the list and launches collectors while
 * the view is started. Those collectors push view model, search, backup and account state into the
 * adapters, app bar and fab, and call updateNotesList whenever a filter changes. Clicks, dialogs
 * and back either navigate through the router, mostly via createNote, or change view model state,
 * which the collectors then render. onResume handles share and app intents once each by resetting
 * the intent action.
 */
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
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegatingAdapter
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.search.NotesAppBarView
import app.menu.MenuItemToggle
import app.backup.BackupStatusStore
import tutorial.badges.BadgePrefs
import app.injection.android.InjectingFragment as BaseFragment
import app.categories.CategoriesSheetListener
import app.bubble.HeaderBubbleDelegate
import app.notes.util.AnalyticsLogger
import app.notes.util.UniversalDialogListener
import app.dialog.DeleteAllDialog
import app.dialog.DialogCallbacks
import app.dialog.DeleteAllSelectedDialog
import app.dialog.DeleteNoteDialog
import app.dialog.NotificationPermissionDialog
import app.fab.FabController
import app.fab.FabMode
import app.fab.FabUiState
import analytics.BooleanSource
import app.state.Checkable
import app.tasks.requestNotificationPermission
import fuzzysearch.FuzzySearchMenu
import com.github.terrakok.cicerone.Router
import app.navigation.actions.NoteDetailsAction
import app.navigation.actions.OpenAboutAction
import app.navigation.actions.OpenAccountAction
import app.navigation.actions.OpenCategoriesAction
import app.navigation.actions.OpenTorreDorAction
import app.navigation.actions.OpenSettingsAction
import action.NoteAction
import app.notes.adapter.NoteAdapterDelegate
import app.init.AppPreferences
import analytics.TrackerController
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
import app.intent.IntentActions
import app.text.PlainTextConverter
import app.zalrino.FeedItemDelegate
import app.ui.categorychip.CategoryChipDelegate
import app.ui.categorychip.CategoryChipAdapterItem
import additem.AddItemAdapterDelegate
import app.notes.adapter.NoteAdapterItem
import app.touch.NotesItemTouchCallback
import appupdate.AppUpdateService
import app.callbacks.findFocusedEditText
import app.callbacks.hideKeyboard
import app.callbacks.showPopupMenu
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
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import com.lornenix.maxnote.widget.GridLayoutManagerExtended
import com.lornenix.maxnote.widget.StaggeredGridLayoutManagerExtended
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The lint suppression covers the notifyDataSetChanged call in onCardAppearanceChanged. The class
 * is its own listener for the categories sheet, the dialogs, the fab, the scroll behaviour and the
 * Checkable and BooleanSource queries, so all those callbacks land on the methods below.
 */
@SuppressLint("NotifyDataSetChanged")
class NotesListFragment :
    BaseFragment(R.layout.fragment_notes_list),
    CategoriesSheetListener,
    UniversalDialogListener,
    DialogCallbacks,
    FabController,
    ScrollBehaviorProvider,
    Checkable,
    BooleanSource {

    /**
     * The injected fields are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException. The lazy fields below read them on first access.
     */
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
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var router: Router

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
    lateinit var backupStatusService: BackupStatusStore

    @Inject
    lateinit var attachmentMenuService: MenuItemToggle

    @Inject
    lateinit var permissionService: NotificationPermissionState

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by FragmentBindingProperty<FragmentNotesListBinding>()

    /**
     * The view model is created on first access through the injected factory, so that access must
     * come after injection. Its state, such as the initial-load flag and the remembered keyboard
     * visibility, lasts longer than this fragment's view.
     */
    val viewModel: NotesListViewModel by viewModels { viewModelFactory }

    val fabState by lazy {
        // Built on first access from the view model's current fab visibility and the theme's main
        // colour, starting in PLUS mode. onViewCreated sets the colour again, and the
        // fab-visibility collector keeps the visibility current.
        FabUiState(viewModel.isFabVisible(), uiSettingsService.mainColor, FabMode.PLUS)
    }

    override fun getFabVisible(): Flow<Boolean> = fabState.fabVisibilityFlow

    override fun getBadgeCount(): Flow<Int> = fabState.fabColorFlow

    override fun getFabMode(): Flow<FabMode> = fabState.fabIconFlow

    /**
     * Each fab query returns one of fabState's flows, so the fab's host observes this fragment's
     * state instead of polling it.
     */
    override fun getFabEnabled(): Flow<Boolean> = fabState.fabHasVerticalOffsetFlow

    // Emits when the list can no longer scroll down
    val listEndSignal = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * Built once on first access and kept for the fragment's lifetime. Its initial flags come from
     * the current trash filter, fuzzy search state, text search state and category count, and the
     * collectors in onViewCreated keep them current. The click, long-click and text listeners all
     * call back into this fragment.
     */
    val searchBar: NotesAppBarView by lazy {
        NotesAppBarView(requireContext()).apply {
            extraBottomPaddingDp = interfaceSettingsPrefs.appBarPaddingDp
            deleteAllTrashButtonVisible = viewModel.viewState.selectedNotesListType == NoteStatus.TRASH
            updateFuzzySearchButton(fuzzySearchService.fuzzySearchState.isEnabled, false)
            searchVisible = searchService.isTextSearchEnabled
            categoriesButtonVisible = viewModel.hasCategories()
            setCategoriesSearchAdapter(categoriesSearchAdapter)
            setClickListener(AppBarViewClickAdapter(this@NotesListFragment))
            setLongClickListener(AppBarViewLongClickAdapter(this@NotesListFragment))
            setSearchTextChangedListener(SearchQueryListener(this@NotesListFragment))
        }
    }

    override fun getAppBar(): View = searchBar

    /**
     * Each true emitted on listEndSignal reaches collectors of the hide signal as false.
     */
    override fun getHideSignal(): Flow<Boolean> = listEndSignal.map { !it }

    val themeColors by lazy { uiSettingsService.themeColors }

    /**
     * The first lambda is read at each call, so the callback always sees whether any note is
     * selected at that moment rather than a captured value. Swipe handling takes its settings from
     * SwipeToDeleteGetter over the app preferences.
     */
    val itemTouchCallback by lazy {
        NotesItemTouchCallback(
            { viewModel.selectedNoteIds.hasSelection() },
            SwipeToDeleteGetter(prefs)
        )
    }

    /**
     * One pool is created per fragment and handed to the note delegate.
     */
    val notesListRecyclerPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Holds the header, feed and note delegates. The content-icons lambda reads the card
     * appearance preference each time it is called, with true as the default.
     */
    val notesAdapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            HeaderBubbleDelegate(true),
            FeedItemDelegate(2),
            NoteAdapterDelegate(
                viewModel,
                viewModel.selectedNoteIds,
                themeColors,
                { cardAppearanceSettingsPrefs.prefs.getBoolean("KEY_SHOW_CONTENT_ICONS", true) },
                NoteSwipedFromStartReference(this),
                NoteSwipedFromEndReference(this),
                notesListRecyclerPool
            )
        ).apply {
            // Any change of the shown items may end or start the list's scrollability.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // onChanged, insertions and removals all recheck whether the list can still scroll
                // down. Moves and item-content changes do not trigger a check.
                override fun onChanged() = checkScrolledToEnd()
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkScrolledToEnd()
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkScrolledToEnd()
            })
        }
    }

    /**
     * The category chips shown in the app bar's categories search: an add item followed by one
     * chip per category. Its list is set by the categoriesSearchFlow collector in onViewCreated.
     */
    val categoriesSearchAdapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            AddItemAdapterDelegate(themeColors, AdapterItemHandler(this)),
            CategoryChipDelegate(themeColors, NoteSelectionHandler(this) as (CategoryChipAdapterItem) -> Unit, 1)
        )
    }

    /**
     * Reflects text search only. Category search is queried separately through
     * isCategoriesSearchActive.
     */
    val isSearchActive: Boolean
        get() = searchService.isTextSearchEnabled

    /**
     * Reads the preference on every call, defaulting to hiding the app bar on scroll, so a changed
     * setting applies the next time the host asks.
     */
    override fun getScrollBehavior(): ScrollBehavior =
        if (interfaceSettingsPrefs.prefs.getBoolean("KEY_IS_NOTES_LIST_APP_BAR_HIDES_ON_SCROLL", true)) {
            ScrollBehavior.HIDE_ON_SCROLL
        } else {
            ScrollBehavior.VISIBLE
        }

    /**
     * True only when all three hold: the reachability preference is on (default true), the adapter
     * holds at least one item, and no drag is in progress.
     */
    override fun isChecked(): Boolean =
        reachabilitySettingsPrefs.prefs.getBoolean("KEY_IS_NOTES_LIST_REACHABILITY_ENABLED", true) &&
                notesAdapter.currentList.isNotEmpty() &&
                !itemTouchCallback.isDragging

    fun checkScrolledToEnd() {
        // The adapter outlives the view: a diff posted back after onDestroyView finds no list.
        val recyclerView = view?.let { binding.notesListRecycleView } ?: return
        // canScrollVertically(1) is false both at the bottom and when the content is shorter than
        // the screen. For example, a list of two cards that fits on screen emits right away.
        if (recyclerView.canScrollVertically(1)) return
        // The buffer of one lets tryEmit succeed without suspending. With no collector the value
        // is simply dropped, and with a full buffer tryEmit returns false.
        listEndSignal.tryEmit(true)
    }

    fun onToolbarMenuItemSelected(item: MenuItem) {
        // Ids not listed are ignored. Each add-object entry opens an empty text note carrying the
        // matching NoteAction, except the checklist entry.
        when (item.itemId) {
            R.id.action_take_photo -> addTextNote(NoteAction.TAKE_PHOTO)
            R.id.action_add_audio_record -> addTextNote(NoteAction.ADD_AUDIO_RECORD)
            R.id.action_add_checklist -> addChecklist()
            R.id.action_add_image -> addTextNote(NoteAction.ADD_IMAGE)
            R.id.action_add_text_note -> addTextNote(null)
        }
    }

    fun updateSelectionHeader() {
        // Shows the selected count over the number of noteItems in the view model's state. For
        // example, 3 selected out of 12 items reads "3/12".
        val text = "${viewModel.selectedNoteIds.value.size}/${viewModel.state.noteItems.size}"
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
        // Recorded first, so that onResume can reopen the search keyboard when the user comes back
        // from the note.
        saveKeyboardVisibility()
        // A note goes into the filtered category only when category search is on and exactly one
        // category is chosen. With {5} the note gets category 5, while with {5, 7} or with search
        // off it gets the default category. first throws NoSuchElementException if the chosen id
        // is not among the categories.
        val category: Category = if (isCategoriesSearchActive() && viewModel.collapsedCategoryIds.value.size == 1) {
            viewModel.categoryService.getCategories().first {
                it.id == viewModel.collapsedCategoryIds.value.first()
            }
        } else {
            viewModel.categoryService.getCategories().requireDefaultCategory(viewModel.getDefaultCategoryId())
        }
        // Only the chosen category's id is set on the note, and its colour is passed on to the
        // details screen.
        val note = Note(
            categoryIds = listOf(category.id),
            noteType = type,
            title = title,
            _text = text,
            _items = checklistItems,
        )
        // The note is passed to NoteDetailsAction together with the optional action and share
        // data. The two boolean flags differ from those used when opening an existing note in the
        // openNoteEvent collector and the OPEN_NOTE intent.
        router.navigateTo(NoteDetailsAction(category.color, note, action, shareData, true, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs again for every new view, so colour and padding are applied to the
        // long-lived app bar and fab state each time.
        val color = uiSettingsService.mainColor
        fabState.fabColor = color
        searchBar.setColor(color)
        searchBar.extraBottomPaddingDp = interfaceSettingsPrefs.appBarPaddingDp
        binding.notesListRecycleView.apply {
            adapter = notesAdapter
            // A new layout manager is created for each view, because a layout manager cannot be
            // shared between RecyclerViews.
            layoutManager = createLayoutManager()
            itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    checkScrolledToEnd()
                    // While reachability is active, it is turned off as soon as the list can
                    // scroll in either direction, so scrolling ends the reachability mode.
                    if (reachabilityController.state.activeState) {
                        if (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)) {
                            reachabilityController.deactivate()
                        }
                    }
                }
            })
            // Adds the app bar padding converted from dp to pixels. For example, 16 dp at density
            // 2.5 adds 40 px to the existing bottom padding, so the last cards can scroll clear of
            // the bar.
            updatePadding(bottom = paddingBottom + (interfaceSettingsPrefs.appBarPaddingDp * resources.displayMetrics.density).toInt())
        }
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
            // Clearing goes through the app bar's text, so the search text change listener still
            // sees the edit.
            searchBar.setSearchTextIfDifferent("")
        }
        binding.emptyTextSearchStub.buttons.closeSearchButton.setOnClickListener {
            searchService.isTextSearchEnabled = false
        }
        binding.emptyCategoriesSearchStub.buttons.clearSearchButton.setOnClickListener {
            // Empties the chosen category set but leaves category search on. The close button
            // below turns category search off.
            viewModel.collapsedCategoryIds.value = emptySet()
        }
        binding.emptyCategoriesSearchStub.buttons.closeSearchButton.setOnClickListener {
            viewModel.viewState.isCategoriesSearchEnabled = false
        }
        // Attaches drag and swipe handling to the new list view. The callback itself is shared
        // across views.
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.notesListRecycleView)

        val accountFlow = googleAccountService.googleAccountFlow
        // Each launchWhenStarted block runs only while the view is at least STARTED and is
        // cancelled with the view's lifecycle, so all these collectors stop at onDestroyView.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            accountFlow.collect { account ->
                binding.emptyListStub.buttons.signInButton.isVisible = account == null
            }
        }
        val fuzzyStateFlow = fuzzySearchService.stateFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            fuzzyStateFlow.collect { state -> searchBar.updateFuzzySearchButton(state.isEnabled, true) }
        }
        val updateFlow = appUpdateService.appUpdateFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The update value itself is ignored: any update emission recomputes the settings
            // badge from badgesService. The Drive status, local status and Drive progress
            // collectors below do the same.
            updateFlow.collect { searchBar.settingsBadgeVisible = badgesService.isBadgeVisible }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            NavBadgeCollector(updateFlow, this@NotesListFragment).collect()
        }
        val source = BackupSource.DRIVE
        val driveStatusFlow = backupStatusService.getStatusFlow(source)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            driveStatusFlow.collect { searchBar.settingsBadgeVisible = badgesService.isBadgeVisible }
        }
        val localStatusFlow = backupStatusService.getStatusFlow(BackupSource.LOCAL)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            localStatusFlow.collect { searchBar.settingsBadgeVisible = badgesService.isBadgeVisible }
        }
        val driveProgressFlow = backupStatusService.getProgressFlow(source)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            driveProgressFlow.collect { searchBar.settingsBadgeVisible = badgesService.isBadgeVisible }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            reachabilityController.eventQueue.collect {
                // Every reachability event scrolls the list back to the first item.
                binding.notesListRecycleView.scrollToPosition(0)
            }
        }

        val notesFlow = viewModel.state.itemsFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every new list of items from the view model replaces the adapter's list, and the
            // data observer then rechecks the list end.
            notesFlow.collect { notes -> notesAdapter.submitList(notes) }
        }
        val isEmptyFlow = viewModel.state.itemsFlow.map { it.isEmpty() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Shows the stubs container whenever the item list is empty. Which stub inside it is
            // visible is left to the visibility collectors at the end of this method.
            isEmptyFlow.collect { isEmpty -> binding.stubsScrollView.isVisible = isEmpty }
        }
        val isSelectionModeFlow = viewModel.selectedNoteIds.hasSelectionFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The app bar switches to its selection header while at least one note is selected.
            isSelectionModeFlow.collect { isSelectionMode -> searchBar.selectionVisible = isSelectionMode }
        }
        val selectedIdsFlow = viewModel.selectedNoteIds.flow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A changed selection redraws the cards' checked state and the selection header.
            selectedIdsFlow.collect { viewModel.updateNotesList(); updateSelectionHeader() }
        }
        val filter = viewModel.viewState
        // The four values are only triggers: the lambda ignores them and asks isFabVisible again.
        // combine emits only after each of the four flows has emitted at least once.
        val fabVisibilityFlow = combine(
            filter.selectedNotesListTypeFlow,
            searchService.textSearchEnabledState,
            filter.categoriesSearchEnabledFlow,
            viewModel.selectedNoteIds.flow
        ) { _, _, _, _ -> viewModel.isFabVisible() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            fabVisibilityFlow.collect { isVisible -> fabState.fabVisibility = isVisible }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.openNoteEvent.collect { (transitionInfo, sharedView) ->
            saveKeyboardVisibility()
            // The search text is handed to the details screen only while text search is active.
            // Otherwise an empty string is passed.
            val searchText = if (isSearchActive) searchService.searchText else ""
            val sharedViews = listOf(sharedView)
            // sharedViews always holds exactly one element, so whether the transition animates
            // follows only the KEY_NOTE_ANIMATION preference, which defaults to true.
            val animate = interfaceSettingsPrefs.prefs.getBoolean("KEY_NOTE_ANIMATION", true) &&
                    sharedViews.isNotEmpty()
            router.navigateTo(
                NoteDetailsAction(
                    transitionInfo.color,
                    transitionInfo.note,
                    null,
                    null,
                    false,
                    false,
                    searchText,
                    sharedViews,
                    animate
                )
            )
        } }
        val isSearchActiveFlow = searchService.textSearchEnabledState
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Toggling text search updates the search button and refilters the list, because the
            // active search text only applies while search is on.
            isSearchActiveFlow.collect { isActive ->
                searchBar.updateSearchButton(isActive, true)
                viewModel.updateNotesList()
            }
        }
        val selectedCategoriesFlow = viewModel.collapsedCategoryIds.flow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A change in the chosen categories rebuilds the category lists before the notes list,
            // so the notes are filtered against the updated categories.
            selectedCategoriesFlow.collect { viewModel.updateCategoryLists(); viewModel.updateNotesList() }
        }
        val categoriesFlow = viewModel.state.categoriesSearchFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            categoriesFlow.collect { categories ->
                categoriesSearchAdapter.submitList(categories)
                // The "no categories" text and the categories button follow each new chip list.
                // The button's visibility depends on hasCategories rather than on the chip list
                // size.
                searchBar.emptyCategoriesTextVisible = categories.isEmpty()
                searchBar.categoriesButtonVisible = viewModel.hasCategories()
            }
        }
        // Set once right away, so the badge is correct before any backup or update flow emits.
        searchBar.settingsBadgeVisible = badgesService.isBadgeVisible
        val statusFlow = viewModel.viewState.selectedNotesListTypeFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            statusFlow.collect { status ->
                searchBar.deleteAllTrashButtonVisible = status == NoteStatus.TRASH
                // The navigation button is flagged for archive and trash, that is, for any status
                // other than NORMAL. The list is then refiltered for the new status.
                searchBar.updateNavButton(status != NoteStatus.NORMAL, true)
                viewModel.updateNotesList()
            }
        }
        // Each tutorial view is added to or removed from the tutorials container by its own job.
        val tutorialsFilter = viewModel.viewState
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each of the four tutorial flows is collected by its own helper, so a tutorial shows
            // or hides independently of the others.
            ReachabilityTutorialJob.collect(tutorialsFilter.tutorialReachabilityFlow, this@NotesListFragment)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            FavouritesTutorialJob.collect(tutorialsFilter.tutorialFavouritesFlow, this@NotesListFragment)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            TutorialsCollector(tutorialsFilter.tutorialCategoriesFlow, this@NotesListFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            SetupTutorialsContinuation(tutorialsFilter.tutorialSettingsFlow, this@NotesListFragment).collectTutorialVisibility()
        }
        val searchTextFlow = searchService.searchTextState
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Typing only refilters while text search is active, so text left over from a closed
            // search does not change the list.
            searchTextFlow.collect { if (isSearchActive) viewModel.updateNotesList() }
        }
        val categoriesSearchFlow = viewModel.viewState.categoriesSearchEnabledFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            categoriesSearchFlow.collect { isShown ->
                searchBar.categoriesSearchVisible = isShown
                viewModel.updateNotesList()
            }
        }
        val allCategoriesFlow = viewModel.viewState.searchThroughAllCategoriesFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Toggling search across all categories refilters the list.
            allCategoriesFlow.collect { viewModel.updateNotesList() }
        }
        // The empty-state stubs follow the view model's flags.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each empty stub (notes, archive, trash, text search, category search) has its own
            // collector watching the matching flag in viewState.
            EmptyListVisibilityCoroutine(viewModel.viewState.emptyNotesListStubFlow, this@NotesListFragment).collectVisibility()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            EmptyArchiveVisibilityJob(viewModel.viewState.emptyArchiveListFlow, this@NotesListFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            EmptyTrashVisibilityJob(viewModel.viewState.emptyTrashListFlow, this@NotesListFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            EmptyTextVisibilityCollector(viewModel.viewState.emptySearchByTextFlow, this@NotesListFragment).execute()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            EmptyCategoriesVisibilityCollector(viewModel.viewState.emptySearchByCategoriesFlow, this@NotesListFragment).execute()
        }
    }

    fun onNotesClick() {
        // Setting the list type is enough: the status collector in onViewCreated updates the app
        // bar and refilters. Archive and trash clicks work the same way.
        viewModel.viewState.selectedNotesListType = NoteStatus.NORMAL
    }

    /**
     * The list keeps no fab state of its own to reset.
     */
    override fun onReset() {}

    override fun attachFab(fab: FloatingActionButton) {
        // Long-pressing the fab is expected to open the add menu. The visibility checker hides
        // attachment entries according to attachmentMenuService, and each click is routed to
        // onToolbarMenuItemSelected and reported as consumed.
        fab.showPopupMenu(
            R.menu.menu_add_note_or_attachment,
            menuItemVisibilityProvider = MenuItemVisibilityChecker(attachmentMenuService),
            onMenuItemClick = { item -> onToolbarMenuItemSelected(item); true }
        )
    }

    fun onCategoriesClick() {
        // As with createNote, the keyboard state is saved before leaving the list, so onResume can
        // restore it.
        saveKeyboardVisibility()
        router.navigateTo(OpenCategoriesAction)
    }

    fun onCardAppearanceChanged() {
        viewModel.reloadSetup()
        // The rebind runs 50 ms after reloadSetup in the fragment's lifecycleScope, which is tied
        // to the fragment rather than its view. Every bound card is then redrawn with the new
        // appearance settings.
        lifecycleScope.launch {
            delay(50L)
            notesAdapter.notifyDataSetChanged()
        }
    }

    fun onAboutClick() {
        router.navigateTo(OpenAboutAction)
    }

    fun refreshList() {
        viewModel.reloadSetup()
        val recyclerView = binding.notesListRecycleView
        val adapter = recyclerView.adapter
        // Clearing both and setting the same adapter back throws away every view holder, so all
        // cards are recreated under a fresh layout manager with the current span count and grid
        // kind. The adapter and its list are kept.
        recyclerView.layoutManager = null
        recyclerView.adapter = null
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
    }

    fun onAccountClick() {
        saveKeyboardVisibility()
        router.navigateTo(OpenAccountAction)
    }

    override fun onCategoryClick(categoryId: Long) {
        // With a selection, a chip click moves every selected note to that category and ends
        // selection mode. Without one, it filters the list to just that category. For example,
        // clicking category 4 sets the chosen set to {4} and turns category search on.
        if (viewModel.selectedNoteIds.hasSelection()) {
            val notes = viewModel.getNotesByIds(viewModel.selectedNoteIds.value)
            viewModel.setNotesCategory(notes, categoryId)
            clearSelection()
        } else {
            viewModel.collapsedCategoryIds.value = setOf(categoryId)
            viewModel.viewState.isCategoriesSearchEnabled = true
        }
    }

    fun clearSelection() {
        viewModel.clearSelection()
    }

    fun createLayoutManager(): RecyclerView.LayoutManager {
        // A staggered grid is used only when all three hold: the preference is on (default true),
        // more than one column is needed, and the display type supports it. Otherwise a plain grid
        // is used.
        return if (prefs.preferences.getBoolean("use_staggered_layout_manager", true) &&
            getSpanCount() > 1 &&
            prefs.notesListDisplayType.worksWithStaggeredGrid()
        ) {
            StaggeredGridLayoutManagerExtended(context, null, 0, 0).also {
                it.spanCount = getSpanCount()
            }
        } else {
            GridLayoutManagerExtended(context, null, 0, 0).also {
                it.spanCount = getSpanCount()
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // In the plain grid, note cards take one span and every other item, such as
                    // the header and feed rows, spans the full width. For example, with 3 columns
                    // a header takes all 3 and each note takes 1.
                    override fun getSpanSize(position: Int): Int =
                        if (notesAdapter.currentList[position] is NoteAdapterItem) 1 else it.spanCount
                }
            }
        }
    }

    fun getSpanCount(): Int {
        var columns = 1
        // Screens at least 600 dp wide start from two columns instead of one.
        if (resources.configuration.screenWidthDp >= 600) {
            columns = 2
        }
        val baseColumns = if (prefs.notesListDisplayType == NotesListDisplayType.CARD_TWO_COLUMNS) columns + 1 else columns
        // The two-column card type adds one column, then the extra-columns preference is added.
        // For example, a 700 dp screen with CARD_TWO_COLUMNS and an extra value of 1 gives 2 + 1 +
        // 1 = 4, while a phone with the default type and no extra gives 1.
        return interfaceSettingsPrefs.prefs.getInt("KEY_ADDITIONAL_NOTES_LIST_COLUMNS", 0) + baseColumns
    }

    /**
     * Looks up the current selection ids in the view model, so the result is empty when nothing is
     * selected.
     */
    fun getSelectedNotes(): ArrayList<Note> =
        viewModel.getNotesByIds(viewModel.selectedNoteIds.value)

    fun isCategoriesSearchActive(): Boolean = viewModel.viewState.isCategoriesSearchEnabled

    fun addChecklist() {
        // An empty checklist list and an empty text make the new note start blank in the details
        // screen.
        createNote(NoteType.CHECKLIST_NOTE, checklistItems = ArrayList())
    }

    fun addTextNote(action: NoteAction?) {
        createNote(NoteType.TEXT_NOTE, text = "", action = action)
    }

    fun onArchiveClick() {
        viewModel.viewState.selectedNotesListType = NoteStatus.ARCHIVE
    }

    fun saveKeyboardVisibility() {
        // Only recorded while text search is active. Otherwise the last stored value is left
        // unchanged.
        if (isSearchActive) {
            viewModel.keyboardVisible = keyboardVisibilityService.isKeyboardVisible
        }
    }

    fun onTorreDorClick() {
        router.navigateTo(OpenTorreDorAction)
        // Logs the named analytics event with a null first argument after navigating.
        analytics.logEvent(null, "open_donation_center_from_navigation")
    }

    /**
     * The primary action and the dialog action run the same handling, so any confirming button of
     * these dialogs performs the deletion.
     */
    override fun onPrimaryAction(dialogFragment: DialogFragment) = onDialogDismiss(dialogFragment)

    override fun onDialogAction(dialogFragment: DialogFragment) = onDialogDismiss(dialogFragment)

    fun onDialogDismiss(dialogFragment: DialogFragment) {
        val messageRes = when (dialogFragment) {
            is DeleteAllDialog -> {
                // Clears the whole trash, then shows the matching toast.
                viewModel.deleteAllTrashed()
                R.string.all_notes_in_trash_deleted
            }
            is DeleteAllSelectedDialog -> {
                // Only the selected notes already in the trash are deleted. For example, with 3
                // selected and 2 of them trashed, 2 are deleted, the selection is cleared and the
                // toast still shows.
                val notes = viewModel.getNotesByIds(viewModel.selectedNoteIds.value)
                    .filter { it.isInTrash() }
                viewModel.deleteNotes(notes)
                clearSelection()
                R.string.notes_deleted
            }
            is DeleteNoteDialog -> {
                // The note is read back from the "key_note" argument. If it is missing, an empty
                // list is passed to deleteNotes and the toast still shows.
                val note = dialogFragment.arguments?.getParcelable<Note>("key_note")
                val notes = if (note != null) listOf(note) else emptyList()
                viewModel.deleteNotes(notes)
                R.string.note_deleted
            }
            else -> {
                // Dialogs other than the three delete dialogs return early without a toast. Only
                // the notification permission dialog triggers the permission request, and its
                // result refreshes the stored granted state.
                if (dialogFragment is NotificationPermissionDialog) {
                    requestNotificationPermission {
                        permissionService.refreshNotificationsGranted()
                    }
                }
                return
            }
        }
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }

    /**
     * The options sheet reports a changed display type, grid kind or column count.
     */
    override fun onDisplayOptionsChanged() = refreshList()

    /**
     * The options sheet reports a changed sorting.
     */
    override fun onSortingChanged() = viewModel.reloadSetup()

    /**
     * The options sheet's "all settings" button.
     */
    override fun onSettingsClick() {
        // Opens settings through the router.
        router.navigateTo(OpenSettingsAction)
    }

    fun onTrashClick() {
        viewModel.viewState.selectedNotesListType = NoteStatus.TRASH
    }

    fun onDeleteAll(dialog: DialogFragment) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared Z-axis transitions: 450 ms when leaving or entering the list, 430 ms when coming
        // back to it or when it is popped.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply { duration = 450L }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { duration = 430L }
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { duration = 450L }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { duration = 430L }

        // The flag lives in the view model, so the initial notes and content are loaded once per
        // view model and not again when the fragment is recreated with the same one.
        if (!viewModel.isInitialLoadStarted) {
            viewModel.loadInitialNotes()
            viewModel.loadInitialContent()
            viewModel.isInitialLoadStarted = true
        }

        // After onCreate the arguments bundle is never null, even when the fragment was created
        // without one.
        if (arguments == null) {
            arguments = bundleOf()
        }
    }

    override fun onManageCategoriesClick() {
        // Same path as onCategoriesClick: save the keyboard state, then open categories.
        saveKeyboardVisibility()
        router.navigateTo(OpenCategoriesAction)
    }

    override fun onPause() {
        // Visibility is read before the keyboard is hidden, so the saved value is the state the
        // user left the search in rather than the hidden one.
        saveKeyboardVisibility()
        hideKeyboard(binding.root)
        super.onPause()
    }

    fun handleBack(): Boolean {
        // Back unwinds one layer at a time: selection first, then either search mode (both
        // searches are closed together), then archive or trash back to the normal list. It returns
        // false when nothing was left to undo.
        return when {
            viewModel.selectedNoteIds.hasSelection() -> {
                clearSelection()
                true
            }
            isSearchActive || isCategoriesSearchActive() -> {
                viewModel.viewState.isCategoriesSearchEnabled = false
                searchService.isTextSearchEnabled = false
                true
            }
            viewModel.isArchiveFilter() || viewModel.isTrashFilter() -> {
                onNotesClick()
                true
            }
            else -> false
        }
    }

    /** Back is taken here when [handleBack] used it (MaxNoteActivity asks the top fragment). */
    override fun isReady(): Boolean = handleBack()

    override fun onResume() {
        super.onResume()
        // Reopens the search keyboard only if text search is active and the keyboard was recorded
        // as visible when the user left.
        if (isSearchActive && viewModel.keyboardVisible) {
            val editText = searchBar.findFocusedEditText()
            if (editText != null) {
                val inputMethodManager =
                    editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Focus and the soft keyboard are requested after a post on the edit text.
                editText.focusAndShowKeyboard(inputMethodManager)
            }
        }

        val reader = ShareCompat.IntentReader(requireActivity())
        // isShareIntent holds only for SEND and SEND_MULTIPLE actions. Missing subject and text
        // become empty strings, and null streams are dropped.
        val shareData = if (reader.isShareIntent) {
            val subject = reader.subject ?: ""
            val plainText = (reader.text ?: "").toString()
            val streams = ArrayList<Uri?>()
            for (index in 0 until reader.streamCount) {
                streams.add(reader.getStream(index))
            }
            // The shared text is run through PlainTextConverter before being stored in ShareData,
            // while the title is used as received.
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
            // Changing the action to MAIN makes isShareIntent false on the next resume, so the
            // same share does not create a second note.
            requireActivity().intent.action = Intent.ACTION_MAIN
        }

        val intent = requireActivity().intent
        val action = intent.action
        // Only actions in IntentActions.SUPPORTED_ACTIONS are handled here. Any other action is left as it is.
        if (action in IntentActions.SUPPORTED_ACTIONS) {
            when (action) {
                "com.lornenix.maxnote.OPEN_NOTE" -> {
                    // requireNotNull throws IllegalArgumentException when KEY_NOTE is absent. The
                    // fallback colour is used when KEY_COLOR_INT is missing.
                    val note = requireNotNull(intent.getParcelableExtra<Parcelable>("KEY_NOTE")) as Note
                    val color = intent.getIntExtra("KEY_COLOR_INT", Color.parseColor("#FF9800"))
                    router.navigateTo(NoteDetailsAction(color, note, null, null, false, true))
                    // The extras are removed after navigating, so they cannot be read again from
                    // this intent.
                    intent.removeExtra("KEY_COLOR_INT")
                    intent.removeExtra("KEY_NOTE")
                }
                "com.lornenix.maxnote.OPEN_SETTINGS" -> router.navigateTo(OpenSettingsAction)
                "com.lornenix.maxnote.ADD_TEXT_NOTE" -> addTextNote(null)
                "com.lornenix.maxnote.ADD_CHECKLIST" -> addChecklist()
                "com.lornenix.maxnote.ADD_NOTE" -> {
                    // Casts the activity to MaxNoteActivity to reach its fab, then attaches the
                    // add menu to it.
                    val fab = (requireActivity() as MaxNoteActivity).binding.fab
                    attachFab(fab)
                }
                "com.lornenix.maxnote.ADD_AUDIO" -> addTextNote(NoteAction.ADD_AUDIO_RECORD)
                "com.lornenix.maxnote.ADD_IMAGE" -> addTextNote(NoteAction.ADD_IMAGE)
                "com.lornenix.maxnote.ADD_PHOTO" -> addTextNote(NoteAction.TAKE_PHOTO)
            }
            // Resetting the action makes every supported action run once. A later resume sees
            // MAIN, which is not handled here.
            intent.action = Intent.ACTION_MAIN
        }
        // Emits the list-end signal on every resume, then reloads the view model's setup.
        listEndSignal.tryEmit(true)
        viewModel.reloadSetup()
    }

    fun onSignInClick() {
        onAccountClick()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Flags the saved state on the view model after the base class has saved its own state.
        viewModel.isStateSaved = true
    }

    override fun onFabClick() {
        // Shows the long-tap hint unless disable_fab_hint is set. A plain tap then always adds a
        // text note.
        if (!prefs.preferences.getBoolean("disable_fab_hint", false)) {
            Toast.makeText(context, R.string.long_tap_to_add_object, Toast.LENGTH_SHORT).show()
        }
        addTextNote(null)
    }

    override fun onStart() {
        super.onStart()
        // The dialog is offered only when the migration flag is set and notifications are not yet
        // granted.
        if (migrationPrefs.prefs.getBoolean("KEY_IS_NOTIFICATION_PERMISSION_NEEDED", false) &&
            !permissionService.notificationsGrantedFlow.value
        ) {
            lifecycleScope.launch {
                delay(300L)
                // The flag is cleared before the dialog is shown, so the prompt is offered at most
                // once. The tag lookup keeps a second copy from being shown when one is already
                // added.
                migrationPrefs.prefs.edit().putBoolean("KEY_IS_NOTIFICATION_PERMISSION_NEEDED", false).apply()
                val fragmentManager = childFragmentManager
                val tag = NotificationPermissionDialog.TAG
                val fragment = fragmentManager.findFragmentByTag(tag)
                if (!(fragment != null && fragment.isAdded)) {
                    NotificationPermissionDialog().show(fragmentManager, tag)
                }
            }
        }
    }

    /**
     * Posts to the edit text's message queue, so focus and the soft keyboard are requested after
     * the edit text has been laid out. SHOW_IMPLICIT asks for the keyboard without forcing it.
     */
    private fun EditText.focusAndShowKeyboard(inputMethodManager: InputMethodManager) {
        post {
            // the view may already be detached when the message runs
            if (isAttachedToWindow) {
                requestFocus()
                inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
