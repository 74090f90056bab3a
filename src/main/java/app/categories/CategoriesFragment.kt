/*
 * Shows the categories as a reorderable single-column list whose adapter mixes category rows with
 * feed, header, hint and category delegate items. Each list emitted by the view model has its
 * order saved and is then submitted to the adapter. Dragging runs through an ItemTouchHelper whose
 * move callback reorders categories in the view model. Window insets push the top inset into the
 * view model's sort prefs before the items are rebuilt. FAB and category taps open the editor
 * dialog, and app bar actions go to AppBarActionHandler.
 */
package app.categories

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentCategoriesBinding
import com.lornenix.maxnote.domain.Category
import categories.CategoryPrefs as CategoriesPrefs
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import analytics.BooleanSource
import app.injection.android.InjectingFragment as BaseFragment
import categories2.CategoryEditorDialogFragment
import app.util.getDimenPx as dimenPx
import app.fab.FabController
import app.fab.FabMode
import app.fab.FabUiState
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyWindowInsets
import app.callbacks.canScrollUp
import app.view.disableItemAnimations
import app.bubble.HeaderBubbleDelegate
import app.zalrino.FeedItemDelegate
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
import app.recycler.ChecklistDragState
import app.core.ThemeSettings
import app.database2.InterfaceSettingsPrefs
import app.database2.TutorialPrefs
import app.notes.util.AnalyticsLogger
import app.gradient.GradientBackgroundController
import app.model.CategoryDelegate
import app.ui.hint.TapHintDelegate
import adapter.DelegatingAdapter
import category.CategoryAdapter

/**
 * Fragment for creating, editing and reordering categories.
 *
 * Reorderable categories list is displayed in RecyclerView.
 */
class CategoriesFragment :
    BaseFragment(R.layout.fragment_categories),
    FabController,
    ScrollBehaviorProvider,
    BooleanSource {

    /**
     * These lateinit fields throw if read before injection, so members that use them are lazy or
     * run from lifecycle callbacks.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var uiSettingsService: ThemeSettings
    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs
    @Inject
    lateinit var categoriesPrefs: CategoriesPrefs
    @Inject
    lateinit var tutorialPrefs: TutorialPrefs
    @Inject
    lateinit var analytics: AnalyticsLogger
    @Inject
    lateinit var gradientBackgroundController: GradientBackgroundController

    private val binding: FragmentCategoriesBinding by FragmentBindingProperty()

    /**
     * Built through the injected factory, so viewModelFactory must be set before the first access.
     */
    private val viewModel: CategoriesViewModel by viewModels { viewModelFactory }

    // Configuration

    private val settingsState by lazy {
        // The main color is read once, on the first access, together with the plus icon mode.
        FabUiState(
            true,
            uiSettingsService.mainColor,
            FabMode.PLUS,
        )
    }

    override fun getFabEnabled(): Flow<Boolean> = settingsState.fabHasVerticalOffsetFlow
    override fun getBadgeCount(): Flow<Int> = settingsState.fabColorFlow
    override fun getFabVisible(): Flow<Boolean> = settingsState.fabVisibilityFlow
    override fun getFabMode(): Flow<FabMode> = settingsState.fabIconFlow

    /**
     * Returning null means this screen supplies no hide signal.
     */
    override fun getHideSignal(): Flow<Boolean>? = null

    override fun getScrollBehavior(): ScrollBehavior = ScrollBehavior.VISIBLE

    override fun attachFab(fab: FloatingActionButton) {
        // No need for FAB in this fragment.
    }

    /**
     * Built on first use and needs a context, so it must not be touched before the fragment is
     * attached.
     */
    private val appBar by lazy {
        SettingsAppBarView(requireContext()).apply {
            setHelpButtonVisible(true)
            setClickListener(AppBarActionHandler(this@CategoriesFragment))
        }
    }

    override fun getAppBar(): View = appBar

    // Implementation - Fab

    override fun isChecked(): Boolean = uiSettingsService.reachabilitySettings.prefs
            .getBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", true)
                && !reachabilityConfig.isDragging
                && view != null
                && !binding.recyclerView.canScrollUp()

    override fun onReset() {}

    /**
     * A blank Category() is passed, so the editor opens for a new category.
     */
    override fun onFabClick() {
        CategoryEditorDialogFragment.show(parentFragmentManager, Category())
    }

    // Other

    private val colorSettings by lazy { uiSettingsService.themeColors }

    /**
     * Building this adapter also builds itemTouchHelper and reachabilityConfig through the drag
     * callback, and with them the view model.
     */
    private val categoriesAdapter by lazy {
        DelegatingAdapter(
            FeedItemDelegate(2),
            HeaderBubbleDelegate(animated = true),
            TapHintDelegate(
                margin = run {
                    // Hint margin is margin_s on the sides and margin_m on top and bottom, e.g. 8
                    // and 16 px give Rect(8, 16, 8, 16).
                    val marginS = requireContext().dimenPx(R.dimen.margin_s)
                    val marginM = requireContext().dimenPx(R.dimen.margin_m)
                    Rect(marginS, marginM, marginS, marginM)
                },
                viewState = DimColorWithOpacityGetter(gradientBackgroundController),
            ),
            CategoryAdapter(
                categoryDisplayDataProvider = colorSettings,
                onClickListener = CategoryItemClickHandler(this),
                onLongClickListener = EmptyItemActionHandler,
                onStartDragListener = StartDragFunction(itemTouchHelper),
            ),
            CategoryDelegate(
                accentColor = MainColorGetter(uiSettingsService),
                boxPricingColor = DimColorWithOpacityProperty(gradientBackgroundController),
                sortPrefs = CategoriesPrefsGetter(this),
            ),
        ).apply {
            // Registered once, when the adapter is first built.
            registerAdapterDataObserver(AdapterObserver(this@CategoriesFragment))
        }
    }

    /**
     * All mode flags are off and there is no click handler, so only moveItem acts, reordering
     * categories through the view model; isChecked also reads its isDragging flag.
     */
    private val reachabilityConfig by lazy {
        ChecklistDragState(
            isEditMode = false,
            isChecklist = false,
            isReading = false,
            moveItem = MoveItemsFunction(viewModel),
            onItemClick = null,
        )
    }

    private val itemTouchHelper by lazy { ItemTouchHelper(reachabilityConfig) }

    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitions()

        // Runs on every creation, including after recreation, before any view exists.
        viewModel.initialize(selectionMode = true)
        // A null state means a fresh open rather than a restore, so the event is not logged again
        // after recreation.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_categories")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViewTransitions()

        // Set up

        appBar.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)

        binding.recyclerView.apply {
            adapter = categoriesAdapter
            // Span count 1 gives a single column.
            layoutManager = GridLayoutManager(context, 1)
            disableItemAnimations()
            addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            // The top system bar inset is not added as padding but stored in sortPrefs.topInset,
            // so the rebuilt items carry the top spacing; left, right and bottom insets are added
            // to the initial padding, e.g. initial bottom 16 plus a 48 px bar gives 64.
            applyWindowInsets { v, windowInsets, initialPadding ->
                val systemInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                viewModel.sortPrefs.topInset = systemInset.top

                // topInset must be set before this call, or the rebuilt items would still use the
                // old inset.
                viewModel.updateItems()
                v.updatePadding(
                    left = initialPadding.left + systemInset.left,
                    right = initialPadding.right + systemInset.right,
                    bottom = initialPadding.bottom + systemInset.bottom,
                )
                // Insets are returned unconsumed, so other views still receive them.
                windowInsets
            }
        }

        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // Collection pauses while the view is below STARTED and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.itemsFlow.collect { items ->
                viewModel.saveSortedCategoryIds(items)
                // Each emitted list, including one produced by a drag, has its order saved before
                // it is shown.
                categoriesAdapter.submitList(items)
            }
        }
    }
}
