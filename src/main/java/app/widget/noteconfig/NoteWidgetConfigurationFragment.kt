/*
 * Drives the screen where one note is chosen for an app widget, with a search field, a
 * fuzzy-search menu and a show-images checkbox. onCreate seeds the view model once from the
 * widget's stored properties (the selected note id and the show-images flag). onViewCreated then
 * wires up the grid, insets, tints and listeners. View model and search flows are collected while
 * the view is started and pushed into the adapter, search field and checkbox. Taps, typing and
 * checkbox changes write back into the view model or search service, and the add button proceeds
 * only when some listed note is selected.
 */
package app.widget.noteconfig

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lornenix.maxnote.R
import app.injection.android.InjectingFragment as BaseFragment
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentNoteWidgetConfigurationBinding
import com.lornenix.maxnote.ui.widgetConfiguration.WidgetConfigurationActivity
import com.lornenix.maxnote.views.ExtendedEditText
import com.lornenix.maxnote.widget.GridLayoutManagerExtended
import grid.ItemAdapter
import grid.SpanSizeProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.bubble.HeaderBubbleDelegate
import app.callbacks.applyWindowInsets
import app.callbacks.showPopupMenu
import android.widget.Toast
import app.core.ThemeSettings
import app.gradient.GradientBackgroundController
import app.init.AppPreferences
import app.notes.util.AnalyticsLogger
import app.search2.SearchFilterState
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyCompoundButtonTint
import app.ui.effects.applyTextViewTint
import app.util2.getColorCompat
import app.util2.ColorUtils
import fuzzysearch.FuzzySearchMenu
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import notes.list.NoteSimpleDelegate
import notes.list.NoteSimpleItem

class NoteWidgetConfigurationFragment :
    BaseFragment(R.layout.fragment_note_widget_configuration) {

    /**
     * All injected fields are lateinit, so reading viewModel or either lazy value before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var gradientBackgroundController: GradientBackgroundController

    @Inject
    lateinit var searchService: SearchFilterState

    @Inject
    lateinit var fuzzySearchMenuHelper: FuzzySearchMenu

    val binding: FragmentNoteWidgetConfigurationBinding by FragmentBindingProperty()

    /**
     * A fragment-scoped ViewModel outlives configuration changes, which is what lets the loading
     * flag in onCreate skip re-seeding.
     */
    val viewModel: NoteWidgetViewModel by viewModels { viewModelFactory }

    /**
     * Theme colours are read once, when the note delegate is first built.
     */
    private val uiSettingsLazy = lazy { uiSettingsService.themeColors }

    private val adapterLazy = lazy {
        // A width of 600dp or more gives 1 column, so 720dp gives 1 and 411dp gives 2.
        // onViewCreated applies the same threshold to the layout manager's span count.
        val wide = resources.configuration.screenWidthDp >= 600
        ItemAdapter(
            if (wide) 1 else 2,
            HeaderBubbleDelegate(true),
            NoteSimpleDelegate(uiSettingsLazy.value) { adapterItem ->
                // Single selection: clear everything, then select the tapped note unless it was already selected
                viewModel.selectedIds.selectItems(emptySet())
                // isSelected is the tapped item's state before the clear. With note A selected,
                // tapping A leaves nothing selected, and tapping B leaves only B selected.
                if (!adapterItem.isSelected) {
                    viewModel.selectedIds.toggleItem(adapterItem.id)
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException unless the host is WidgetConfigurationActivity.
        val appWidgetId =
            (requireActivity() as WidgetConfigurationActivity).appWidgetId
        // This runs only while loading is false and sets it true at the end. A recreated fragment
        // sharing the same view model therefore neither resubscribes nor replaces the current
        // selection with the stored one.
        if (!viewModel.loading) {
            viewModel.execute(true) { StateSubscription(this, viewModel).subscribe() }
            viewModel.execute(true) { AdapterStateSubscription(viewModel).subscribe() }

            val properties = viewModel.prefs.getNoteWidgetProperties(appWidgetId)

            val showImages = properties.showImages
            viewModel.widgetPreferences.showImages = showImages

            // A stored noteId of null gives an empty selection; otherwise exactly that one id is
            // selected.
            var selected: Set<Long> = emptySet()
            val selectedNoteId = properties.noteId
            if (selectedNoteId != null) {
                selected = setOf(selectedNoteId)
            }
            viewModel.selectedIds.selectItems(selected)
            viewModel.loading = true
        }

        // The event is logged only on a fresh creation, not when restoring from saved state.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_configure_widget_note")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        /*************************
         *          root
         *************************/

        ViewGroupCompat.setTransitionGroup(view as ViewGroup, true)

        // The root adds the system-bar left, right and bottom insets to the paddings passed in,
        // and keeps its current top padding. For example, a bottom padding of 16 plus a 48 bottom
        // inset gives 64.
        binding.root.applyWindowInsets { insetView, insets, paddings ->
            val insetsWithoutTop = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val sidePadding = paddings.left + insetsWithoutTop.left
            val sidePadding1 = paddings.right + insetsWithoutTop.right
            val padding = paddings.bottom + insetsWithoutTop.bottom
            insetView.setPadding(sidePadding, insetView.paddingTop, sidePadding1, padding)
            insets
        }


        /*************************
         *          tints
         *************************/

        val textColor =
            ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)
        val accentTextColor = getColorCompat(R.color.textLightTheme, this)
        applyCompoundButtonTint(
            binding.showImagesCheckBox,
            textColor,
            accentTextColor
        )
        applyTextViewTint(binding.searchField, textColor)


        /*************************
         *      Recycler View
         *************************/

        binding.notesRecyclerView.itemAnimator = DefaultItemAnimator()
        // Reading adapterLazy here creates the adapter if needed; the span lookup below uses the
        // same instance.
        binding.notesRecyclerView.adapter = adapterLazy.value

        val layoutManager =
            GridLayoutManagerExtended(requireContext(), null, 0, 0).apply {
                spanCount = if (resources.configuration.screenWidthDp >= 600) 1 else 2
            }
        // Span sizes come from the adapter's items.
        layoutManager.spanSizeLookup = SpanSizeProvider(adapterLazy.value)
        binding.notesRecyclerView.layoutManager = layoutManager

        binding.notesRecyclerView.background = gradientBackgroundController.createDrawable()
        // Only the top padding changes here: the padding passed in plus the system-bar top inset,
        // so 0 + 24 gives 24. The other sides keep their current values.
        binding.notesRecyclerView.applyWindowInsets { insetView, insets, paddings ->
            val insetsWithoutTop = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val padding = paddings.top + insetsWithoutTop.top
            insetView.setPadding(
                insetView.paddingLeft,
                padding,
                insetView.paddingRight,
                insetView.paddingBottom
            )
            insets
        }
        binding.notesRecyclerView.setHasFixedSize(true)

        /*************************
         *         Actions
         *************************/

        binding.searchButton.setOnClickListener { closeSearchField() }

        // Setup hands each menu item to selectMenuItem, and a click passes it to
        // setStateFromMenuItem. The click lambda returns true to mark the click as handled.
        binding.fuzzySearchButton.setOnClickListener(
            { it.showPopupMenu(R.menu.menu_fuzzy_search, menuItemSetup = FuzzyMenuSetupReference(fuzzySearchMenuHelper),
                onMenuItemClick = { item -> FuzzyMenuClickReference(fuzzySearchMenuHelper)(item); true }) }
        )
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            // Every change, programmatic setText included, is written into searchService.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchService.searchText = s.toString()
            }

        })


        /*************************
         *         Observers
         *************************/

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            searchService.searchTextState.collect {
                // The comparison stops text that came from this field's own typing from being set
                // back. Setting it would fire the watcher again.
                if (binding.searchField.text.toString() != it) binding.searchField.setText(it)
            }
        }


        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emitted list replaces the adapter's content.
            viewModel.state.itemsState.collect { adapterLazy.value.submitItems(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The emitted set itself is ignored; any selection change rebuilds the note items so
            // their selected flags update.
            viewModel.selectedIds.selectedItemsFlow
                .collect { viewModel.refreshNoteItems() }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.widgetPreferences.showImagesFlow.collect { show ->
                binding.showImagesCheckBox.isChecked = show
            }
        }
        // Setting isChecked from the flow above also fires this listener, which writes the same
        // value back.
        binding.showImagesCheckBox.setOnCheckedChangeListener({ _, checked -> viewModel.widgetPreferences.showImages = checked })
        // Cancel finishes the host activity without adding a widget.
        binding.cancelButton.setOnClickListener({ requireActivity().finish() })
        binding.addButton.setOnClickListener { addWidget() }
    }


    fun addWidget() {
        var isNoteSelected = false
        // Selection is read from the built items rather than from selectedIds, so a note counts
        // only once refreshNoteItems has reflected it.
        val items = viewModel.state.items
        // Null items, or items without a selected NoteSimpleItem, lead to the error toast.
        if (items != null) {
            for (item in items) {
                if (item is NoteSimpleItem && item.isSelected) {
                    isNoteSelected = true
                    break
                }
            }
        }

        if (!isNoteSelected) {
            Toast.makeText(requireContext(), R.string.error_cannot_add_widget, Toast.LENGTH_SHORT).show()
        } else {
            // The work is delegated to WidgetConfigurationClickListener with this fragment and 1,
            // passing a null view.
            WidgetConfigurationClickListener(this, 1).onClick(null)
        }
    }


    private fun closeSearchField() {
        // The cleared text goes through the watcher, which also clears searchService.searchText.
        binding.searchField.setText("")
    }


    /*************************
     *        supporting
     *************************/

    class FocusAndShowKeyboard(
        private val mField: ExtendedEditText,
        private val mImm: InputMethodManager,
    ) : Runnable {

        override fun run() {
            // Focus and the keyboard are requested only while the field is attached; otherwise the
            // call does nothing.
            if (mField.isAttachedToWindow) {
                mField.requestFocus()
                mImm.showSoftInput(mField, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }


    class FuzzyMenuSetupReference(
        private val mSupplier: FuzzySearchMenu,
    ) : Function1<MenuItem, Unit> {

        override fun invoke(menuItem: MenuItem) {
            mSupplier.selectMenuItem(menuItem)
        }
    }

    class FuzzyMenuClickReference(
        private val mSupplier: FuzzySearchMenu,
    ) : Function1<MenuItem, Unit> {

        override fun invoke(menuItem: MenuItem) {
            mSupplier.setStateFromMenuItem(menuItem)
        }
    }
}
