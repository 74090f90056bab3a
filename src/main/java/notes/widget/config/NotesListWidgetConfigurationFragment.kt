/*
 * Seeds the view model once, in onCreate, from the properties stored for the host activity's
 * widget id: its settings, its category selection and its two subscriptions. onViewCreated binds
 * the categories adapter, tints the seven sorting and status cards, and wires buttons and switches
 * that write viewModel.settings. It also launches view-scoped collectors over the category items
 * and over the settings' sorting, category-sort and status states. The switches read their start
 * values from the settings, so the seeding in onCreate must come first.
 */
package notes.widget.config

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import adapter.DelegatingAdapter
import app.core.ThemeSettings
import app.gradient.GradientBackgroundController
import app.init.AppPreferences
import app.injection.android.InjectingFragment as BaseFragment
import app.notes.util.AnalyticsLogger
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyCardTint
import app.util2.ColorUtils
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentNotesListWidgetConfigurationBinding
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.SortingType
import com.lornenix.maxnote.ui.widgetConfiguration.WidgetConfigurationActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import additem.AddItemAdapterDelegate

/**
 * Configuration of a notes-list widget, hosted by WidgetConfigurationActivity: the categories it
 * lists, the note statuses, the sorting and whether the panel shows the category and the rows show
 * images. The click listeners and collectors of this package do the work; Add saves the widget's
 * properties.
 */
class NotesListWidgetConfigurationFragment :
    BaseFragment(R.layout.fragment_notes_list_widget_configuration) {

    /**
     * A lateinit field, read when viewModel is first accessed in onCreate; reading it before
     * injection throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var uiSettingsService: ThemeSettings

    @Inject lateinit var prefs: AppPreferences

    @Inject lateinit var analytics: AnalyticsLogger

    @Inject lateinit var gradientBackgroundController: GradientBackgroundController

    val binding: FragmentNotesListWidgetConfigurationBinding by FragmentBindingProperty()

    val viewModel: NotesListWidgetConfigurationViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so it is built after injection, when themeColors can be read. The fragment keeps one
     * instance, and each newly created RecyclerView is given it again.
     */
    private val categoriesAdapter by lazy {
        DelegatingAdapter(AddItemAdapterDelegate(uiSettingsService.themeColors, AdapterItemClickHandler(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives a recreated fragment, so its subscriptions start once.
        if (!viewModel.loading) {
            // A widget configured before shows what it stores (a new one the defaults).
            val stored = prefs.getNotesListWidgetProperties((requireActivity() as WidgetConfigurationActivity).appWidgetId)
            viewModel.settings.apply {
                sortingType = stored.sortingType
                sortByCategory = stored.sortByCategory
                statuses = stored.statuses
                showCategoryInToolbar = stored.showCategoryInToolbar
                showImages = stored.showImages
            }
            // A null list leaves the selection untouched. A list is passed as a set, so duplicate
            // ids collapse into one.
            stored.categoryIds?.let { viewModel.selectedIds.selectItems(it.toSet()) }
            // Both subscriptions start only after the settings and the selection above are seeded.
            viewModel.execute(true) { StateSubscription(viewModel) }
            viewModel.execute(true) { AdapterStateSubscription(viewModel) }
            // Set last, so a recreated fragment skips this whole block.
            viewModel.loading = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categoriesRecyclerView.adapter = categoriesAdapter
        categoriesAdapter.registerAdapterDataObserver(CategoryScrollObserver(this))
        // Picked cards show the accent, as in the options sheet.
        val accent = ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)
        val background = requireContext().getColor(R.color.buttonAlphaAccentBackgroundTheme)
        // Four sorting cards and three status cards get the same accent and background.
        binding.sorting.run { listOf(sortByCategoryButton, sortByCreateButton, sortByUpdateButton, sortByAlphabetButton) }
            .plus(binding.noteStatus.run { listOf(normalButton, archiveButton, trashButton) })
            .forEach { it.applyCardTint(accent, background) }

        // Listener classes are shared among views and differ only by their index argument.
        // SaveWidgetClickListener, for example, serves both the alphabet button (1) and Add (0),
        // so changing how a class handles an index affects every view that uses it.
        binding.sorting.sortByAlphabetButton.setOnClickListener(SaveWidgetClickListener(this, 1))
        binding.sorting.sortByCreateButton.setOnClickListener(SortArchiveClickListener(this, 0))
        binding.sorting.sortByUpdateButton.setOnClickListener(ToolbarClickListener(this, 1))
        binding.sorting.sortByCategoryButton.setOnClickListener(CategoryToggleClickListener(this, 0))
        binding.noteStatus.normalButton.setOnClickListener(CategoryToggleClickListener(this, 1))
        binding.noteStatus.archiveButton.setOnClickListener(SortArchiveClickListener(this, 1))
        binding.noteStatus.trashButton.setOnClickListener(ToolbarClickListener(this, 2))
        // The value is set before the listener is attached, so the initial check does not write
        // back into the settings.
        binding.showCategoryInPanelSwitch.isChecked = viewModel.settings.showCategoryInToolbar
        binding.showCategoryInPanelSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.settings.showCategoryInToolbar = checked
        }
        binding.showImagesSwitch.isChecked = viewModel.settings.showImages
        binding.showImagesSwitch.setOnCheckedChangeListener { _, checked -> viewModel.settings.showImages = checked }
        binding.cancelButton.setOnClickListener(ToolbarClickListener(this, 0))
        binding.addButton.setOnClickListener(SaveWidgetClickListener(this, 0))

        // The view lifecycle scope cancels these collectors when the view is destroyed, and
        // onViewCreated starts new ones for the next view.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { viewModel.itemStore.categoryItemsState.collect { categoriesAdapter.submitList(it) } }
        // Each collector runs in its own coroutine, so one suspended collection does not hold up
        // the others.
        scope.launch { SortingTypeCollectorJob(viewModel.settings.sortingTypeState, this@NotesListWidgetConfigurationFragment) }
        scope.launch { SortByCategoryCollectorJob(viewModel.settings.sortByCategoryState, this@NotesListWidgetConfigurationFragment) }
        scope.launch { NoteStatusSettingsCollectorJob(viewModel.settings.statusesState, this@NotesListWidgetConfigurationFragment) }

        // Logged only on a first creation, not when state is restored.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_configure_widget_notes_list")
        }
    }

    /** Adds [status] to the statuses the widget lists, or removes it. */
    fun toggleNoteStatus(status: NoteStatus) {
        val statuses = viewModel.settings.statuses
        // A new collection is assigned through the setter. With NORMAL and ARCHIVE held, toggling
        // ARCHIVE leaves NORMAL, and toggling TRASH gives all three.
        viewModel.settings.statuses = if (status in statuses) statuses - status else statuses + status
    }

    /**
     * The category button follows isByCategory alone, so it can be selected together with a type
     * button.
     */
    fun updateSortingButtons(isByCategory: Boolean, type: SortingType) {
        binding.sorting.sortByCategoryButton.isSelected = isByCategory
        // At most one of the three type buttons is selected; a type outside these three leaves all
        // of them unselected.
        binding.sorting.sortByCreateButton.isSelected = type == SortingType.TIME_CREATED
        binding.sorting.sortByUpdateButton.isSelected = type == SortingType.TIME_UPDATED
        binding.sorting.sortByAlphabetButton.isSelected = type == SortingType.ALPHABET
    }
}
