/*
 * Shows a bottom sheet of categories in one of three modes; choosing a category reports its id to
 * a listener found among the activity's fragments, then closes the sheet. The mode argument, set
 * by show, picks both the logged open event and the title. A click writes the id into the view
 * model's selected state, and a collector started with the view watches that state, skips null,
 * and does the reporting. A second collector pushes the view model's item list into the adapter.
 */
package app.categories

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.SheetFragmentCategoriesBinding
import adapter.DelegatingAdapter
import app.callbacks.applyWindowInsets
import app.core.ThemeSettings
import app.database2.TutorialPrefs
import app.zalrino.FeedItemDelegate
import app.gradient.GradientBackgroundController
import app.notes.util.AnalyticsLogger
import app.platform.bundleOf
import app.view.disableItemAnimations
import base.BaseBottomSheetFragment
import category.CategoryAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import sheet.behavior

class CategoriesSheetFragment :
    BaseBottomSheetFragment(R.layout.sheet_fragment_categories) {


    /**
     * Set in onAttach from the first activity fragment that implements the interface; attaching
     * throws if no such fragment exists.
     */
    lateinit var listener: CategoriesSheetListener

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<CategoriesViewModel> { viewModelFactory }

    @Inject
    lateinit var uiSettingsService: ThemeSettings
    /**
     * Theme colors from the injected settings, read once when the adapter is first built.
     */
    private val categories by lazy { uiSettingsService.themeColors }


    @Inject
    lateinit var tutorialPrefs: TutorialPrefs


    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var gradientBackgroundController: GradientBackgroundController


    /**
     * Pairs a feed item delegate with a category adapter whose long-press and drag callbacks do
     * nothing.
     */
    private val adapter by lazy {
        DelegatingAdapter(
            FeedItemDelegate(2),
            CategoryAdapter(
                categories,
                onClickListener = {
                    viewModel.selectedCategoryIds.value = it.category.id
                },
                onLongClickListener = IgnoreItemHandler,
                onStartDragListener = IgnoreGroupHandler
            )
        )
    }

    private val binding: SheetFragmentCategoriesBinding by FragmentBindingProperty()


    private val displayMetrics by lazy {
        DisplayMetrics().also {
            requireActivity().windowManager
                .defaultDisplay
                .getMetrics(it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.initialize(selectionMode = false)

        // Events are logged only on first creation, so recreating the sheet from saved state is
        // not counted as a new open.
        if (savedInstanceState == null) {
            // A missing key_mode argument makes this cast throw.
            when (requireArguments().getSerializable("key_mode") as CategoriesSheetMode) {
                CategoriesSheetMode.SEARCH -> analytics.logEvent(null, "open_categories_sheet_search")
                CategoriesSheetMode.CHANGE_ONE -> analytics.logEvent(null, "open_categories_sheet_change_one")
                CategoriesSheetMode.CHANGE_ALL -> analytics.logEvent(null, "open_categories_sheet_change_all")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.sheetTitle.text = getString(
            when (requireArguments().getSerializable("key_mode") as CategoriesSheetMode) {
                CategoriesSheetMode.SEARCH -> R.string.filter_by_category
                CategoriesSheetMode.CHANGE_ONE -> R.string.select_note_category
                CategoriesSheetMode.CHANGE_ALL -> R.string.select_notes_category
            }
        )


        binding.categoriesRecycleView.adapter = adapter
        binding.categoriesRecycleView.background =
            gradientBackgroundController.createDrawable()
        binding.categoriesRecycleView.disableItemAnimations()
        binding.categoriesRecycleView.applyWindowInsets(InsetsPaddingListener)

        // As DispatchingClickListener does for a tutorial sheet: the flag goes off, the sheet closes and
        // the listener is told.
        binding.editCategoriesButton.setOnClickListener {
            tutorialPrefs.tutorialEditCategoriesEnabled = false
            dismiss()
            listener.onManageCategoriesClick()
        }

        // While the tutorial flag is on, the button shows a badge instead of the edit icon; the
        // first press turns the flag off.
        if (tutorialPrefs.tutorialEditCategoriesEnabled) {
            binding.editCategoriesButton.setIconResource(R.drawable.shape_badge)
        } else {
            binding.editCategoriesButton.setIconTintResource(R.color.buttonTextTheme)
            binding.editCategoriesButton.setIconResource(R.drawable.ic_edit)
        }


        // The list is collected only while the view is at least started, so adapter updates pause
        // when the sheet is in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.itemsFlow.collect {
                adapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Null means nothing is chosen yet; a non-null id triggers the callback and closes the
            // sheet.
            viewModel.selectedCategoryIds.filterNotNull().collect { id ->
                listener.onCategoryClick(id)
                dismiss()
            }
        }

        (displayMetrics.heightPixels * 0.55).toInt().let {
            // Both take 55% of the display height, so 2000 px gives 1100; the sheet opens at that
            // height and the list fills it.
            binding.categoriesRecycleView.minimumHeight = it
            behavior.peekHeight = it
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener =
            requireActivity().supportFragmentManager.fragments.filterIsInstance<CategoriesSheetListener>()
                .firstOrNull() ?: throw IllegalStateException("Dialog listener must be nonnull")
    }

    companion object {

        /**
         * Holds the companion's class name, used to look up a sheet that is already showing.
         */
        private val tag = javaClass.name

        fun show(
            fragmentManager: FragmentManager,
            categoriesSheetMode: CategoriesSheetMode
        ) {
            // Only a fragment with this tag that is already added counts as shown, so a call while
            // the sheet is open does nothing.
            val shown = fragmentManager.findFragmentByTag(tag)?.isAdded ?: false

            if (shown) {
                return
            }

            // The mode goes into the arguments so it survives recreation and can be read by
            // onCreate and onViewCreated.
            CategoriesSheetFragment()
                .apply { arguments = bundleOf("key_mode" to categoriesSheetMode) }
                .show(fragmentManager, tag)
        }

    }
}
