/*
 * Shows a dialog that lists categories in a RecyclerView so the user can tick categories for a
 * note and reorder them by dragging. On first creation it seeds the view model with a note count
 * per category and the ids passed in the arguments, then starts the view model's subscribers and
 * builds its item lists. While the view is started, two coroutines collect the view model's flows:
 * selected ids go to the Listener and item lists go to a delegating adapter. The lazy helpers read
 * viewModel and the lateinit fields, so those fields must be set before the view is built.
 */
package app.categories2

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.DialogCategorySelectorBinding
import com.lornenix.maxnote.domain.getCategoriesWithNotesCount
import com.lornenix.maxnote.domain.getSortedCategories
import app.injection.android.LayoutDialogFragment
import app.view.disableItemAnimations
import app.gradient.GradientBackgroundController
import app.core.ThemeSettings
import adapter.DelegatingAdapter
import app.zalrino.FeedItemDelegate
import app.bubble.HeaderBubbleDelegate
import app.ui.hint.TapHintDelegate
import category.CategoryAdapter
import app.donate.DonateAdapterDelegate
import app.recycler.ChecklistDragState
import util.ContextUtil
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategorySelectorDialogFragment : LayoutDialogFragment(R.layout.dialog_category_selector) {

    /**
     * These lateinit fields are set from outside, except listener, which onAttach fills; reading
     * any of them earlier throws.
     */
    lateinit var uiSettingsService: ThemeSettings
    lateinit var gradientBackgroundController: GradientBackgroundController
    lateinit var listener: Listener
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentBindingProperty<DialogCategorySelectorBinding>()
    val viewModel: CategoryPickerViewModel by viewModels { viewModelFactory }
    private val uiSettings by lazy { uiSettingsService.themeColors }

    /**
     * All modes are off and there is no click handler, so this drag state is used only to forward
     * row moves to the view model.
     */
    private val selectorConfig by lazy {
        ChecklistDragState(
            isEditMode = false,
            isChecklist = false,
            isReading = false,
            moveItem = MoveAdapterItemsFunction(viewModel),
            onItemClick = null
        )
    }
    private val itemTouchHelper by lazy { ItemTouchHelper(selectorConfig) }

    /**
     * Built on first use in onViewCreated, since requireContext fails before attach. The hint row
     * gets the small margin on its left and right sides and the large margin on its top and
     * bottom.
     */
    private val concatAdapter: DelegatingAdapter by lazy {
        val smallMargin = ContextUtil.dimenPx(requireContext(), R.dimen.margin_s)
        val largeMargin = ContextUtil.dimenPx(requireContext(), R.dimen.margin_m)
        DelegatingAdapter(
            FeedItemDelegate(2),
            HeaderBubbleDelegate(false),
            TapHintDelegate(
                margin = Rect(
                    smallMargin,
                    largeMargin,
                    smallMargin,
                    largeMargin
                ),
                viewState = OpacityColorProperty(
                    gradientBackgroundController
                )::get
            ),
            CategoryAdapter(
                categoryDisplayDataProvider = uiSettings,
                onClickListener = CategoryToggleHandler(this),
                onLongClickListener = CategoryPromoteHandler(this),
                onStartDragListener = StartDragReference(itemTouchHelper)
            ),
            DonateAdapterDelegate(
                OpacityColorAccessor(
                    gradientBackgroundController
                )::get,
                DismissHandler(this),
                1
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the last fragment in the activity's fragment manager that implements Listener, and
        // throws if none does, so the host fragment must already be added.
        listener = requireActivity().supportFragmentManager.fragments
            .filterIsInstance<Listener?>()
            .lastOrNull()
            ?: error("CategorySelectorDialogFragment.Listener must be nonnull")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val categoryIds = initialCategoryIds
        // loading is set to true once setup finishes, so a view model kept across recreation is
        // not seeded a second time.
        if (viewModel.loading.not()) {
            // Sorts the categories by the stored order and maps each category id to its note
            // count; if an id repeats, associate keeps the last pair.
            viewModel.selectionCounts.positionsById = viewModel.categoryService.getCategories().getSortedCategories(
                viewModel.categoryService.getCategoryOrder()
            ).getCategoriesWithNotesCount(
                viewModel.noteService.notes,
                viewModel.categoryService.getDefaultCategoryId()
            ).associate { (category, notesCount) -> category.id to notesCount }
            viewModel.selectionCounts.categoryIds = categoryIds
            // The subscribers start before loadOtherCategories and rebuildItemLists run, and this
            // order is kept.
            viewModel.execute(true) { StateSubscriber(viewModel)() }
            viewModel.loadOtherCategories()
            viewModel.execute(true) { AdapterStateSubscriber(viewModel)() }
            viewModel.rebuildItemLists()
            viewModel.loading = true
        }
    }

    /**
     * Read in onCreate. API 33 and later use the typed getSerializable, and older versions use the
     * untyped call with a safe cast. The list cast is unchecked, and a missing argument throws.
     */
    private val initialCategoryIds by lazy {
        val arguments = requireArguments()
        val categoryIds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable("KEY_INITIAL_CATEGORY_IDS", Serializable::class.java)
        } else {
            arguments.getSerializable("KEY_INITIAL_CATEGORY_IDS") as? Serializable
        }
        categoryIds as List<Long>?
            ?: error("Missing arg KEY_INITIAL_CATEGORY_IDS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the light theme gets a solid colour behind the list; the dark theme shows only the
        // gradient drawable.
        binding.recyclerViewBackground.background = gradientBackgroundController.createDrawable()
        binding.recyclerView.apply {
            adapter = concatAdapter
            if (uiSettings.isDarkThemeEnabled().not()) {
                setBackgroundColor(gradientBackgroundController.backgroundColor)
            }
        }.disableItemAnimations()
        // Attaching the helper lets drag gestures on the list reach selectorConfig's move
        // function.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again on
        // return, so the Listener is never called while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectionCounts.categoryIdsFlow.collect {
                    listener.onCategoriesSelected(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted list replaces the adapter's contents. Item animations are turned
                // off above.
                viewModel.listState.itemsFlow.collect {
                    concatAdapter.submitList(it)
                }
            }
        }
    }

    companion object {

        /**
         * javaClass here is the companion object's class, and its name is the tag that show
         * passes.
         */
        val TAG: String = javaClass.name

        /** Opens the selector with the note's categories ticked, in their order. */
        fun show(fragmentManager: FragmentManager, categoryIds: List<Long>) = CategorySelectorDialogFragment()
            .apply { arguments = bundleOf("KEY_INITIAL_CATEGORY_IDS" to ArrayList(categoryIds)) }
            .show(fragmentManager, TAG)
    }

    /**
     * The host fragment found in onAttach must implement this interface to receive the selected
     * ids.
     */
    interface Listener {

        fun onCategoriesSelected(categoryIds: List<Long>)

        fun onDismissed()
    }
}
