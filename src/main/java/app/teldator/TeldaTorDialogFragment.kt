/*
 * Shows a dialog of fonts from the view model's state and passes the chosen font, or null for
 * none, to a Listener found among the activity's fragments, then dismisses itself. The listener is
 * resolved in onAttach. The view model gets the selected font name from the arguments in onCreate.
 * onViewCreated sets up the RecyclerView and feeds itemsFlow into the adapter while the view is
 * started. Favorite toggles go through the view model's controller, and opening, selecting,
 * clearing and favoriting are logged as analytics events.
 */
package app.teldator

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import contextutil.dimenPx as dimenToPx
import fonts.FontEntry
import app.injection.android.LayoutDialogFragment
import app.model.FormatFontDelegate
import app.notes.util.AnalyticsLogger
import app.notes.util.DialogUtils.randomUuidLong as generateId
import app.ui.effects.applyEdgeColor
import app.view.disableItemAnimations
import adapter.DelegatingAdapter
import category.box.CategoriesBoxAdapterFactory
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.DialogFormatFontBinding
import com.lornenix.maxnote.service.format.font.FormatFont
import javax.inject.Inject

class TeldaTorDialogFragment : LayoutDialogFragment(R.layout.dialog_format_font) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentBindingProperty<DialogFormatFontBinding>()

    private val viewModel by viewModels<TeldaTorViewModel> { viewModelFactory }

    @Inject
    lateinit var analytics: AnalyticsLogger

    /**
     * Lazy because it reads resources and arguments through requireContext and argMainColor, so
     * first access must come after attach; the margin_l size is applied to all four sides of
     * category boxes.
     */
    private val adapter by lazy {
        val margin = requireContext().dimenToPx(R.dimen.margin_l)
        val marginRect = Rect(margin, margin, margin, margin)
        DelegatingAdapter(
            CategoriesBoxAdapterFactory(marginRect, ::argMainColor),
            FormatFontDelegate(
                ::argMainColor,
                onItemClicked = { selectFont(it.rtTypeface) },
                onItemFavoriteClicked = {
                    with(viewModel) {
                        val focusedTypefaceFontName = it.fontName
                        // A favorite item carries its FormatFont and is removed by it, and
                        // requireNotNull throws if that is missing. Otherwise a new FormatFont
                        // with a fresh id and the current time is added under the item's font
                        // name.
                        if (it.isFavorite) {
                            teldaTorController.removeFavoriteFonts(listOf(requireNotNull(it.formatFont)))
                        } else {
                            teldaTorController.addFavoriteFonts(
                                listOf(FormatFont(generateId(), System.currentTimeMillis(), focusedTypefaceFontName))
                            )
                        }
                    }
                    analytics.logEvent(
                        null,
                        if (it.isFavorite) "format_font_remove_favorite" else "format_font_add_favorite"
                    )
                },
            ),
        )
    }

    @get:ColorInt
    private val argMainColor: Int by lazy {
        requireArguments().getInt("KEY_MAIN_COLOR")
    }

    private val selectedFontName by lazy {
        requireArguments().getString("KEY_SELECTED_FONT_NAME")
    }

    lateinit var listener: Listener

    interface Listener {
        fun onFontSelected(selectedTypeface: FontEntry?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the first fragment of the activity's fragment manager that implements Listener and
        // throws IllegalStateException if there is none, so this dialog needs such a fragment to
        // be present.
        listener = requireActivity().supportFragmentManager.fragments
            .filterIsInstance<Listener?>()
            .firstOrNull()
            ?: error("TeldaTorDialogFragment.Listener must be nonnull")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.currentFontName = selectedFontName
        // Logged only on first creation, not when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_format_font")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.recyclerView) {
            applyEdgeColor(argMainColor, this)
            disableItemAnimations()
            adapter = this@TeldaTorDialogFragment.adapter
        }
        binding.withoutFontButton.setOnClickListener { selectFont(null) }
        val itemsFlow = viewModel.state.itemsFlow
        val itemsAdapter = adapter
        // Tied to the view lifecycle, so collection stops with the view, and it is suspended while
        // the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            itemsFlow.collect { itemsAdapter.submitList(it) }
        }
    }

    private fun selectFont(selectedTypeface: FontEntry?) {
        listener.onFontSelected(selectedTypeface)
        dismiss()
        if (selectedTypeface != null) {
            analytics.logEvent(bundleOf("font" to selectedTypeface.name), "format_font_selected")
        } else {
            analytics.logEvent(null, "format_font_cleared")
        }
    }

    companion object {
        val TAG: String = javaClass.name
    }

}
