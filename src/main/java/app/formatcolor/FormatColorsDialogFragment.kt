/*
 * Shows a dialog with two colour grids: the user's saved colours, which come from a flow on the
 * view model, and suggested colours built from the category palette. Choosing a colour, or the
 * "without colour" button, passes the KEY_DATA bundle and the colour to a Listener found among the
 * activity's fragments, dismisses the dialog and logs an analytics event. The add button opens a
 * child colour picker, whose onColorSelected callback saves a new FormatColor through the view
 * model's controller. The order of calls matters: onAttach finds the listener, onCreate seeds the
 * view model once, and onViewCreated binds the adapters and sets the grid columns after the first
 * layout.
 */
package app.formatcolor

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.colorpicker.ColorPickerListener
import app.injection.android.LayoutDialogFragment
import app.notes.util.AnalyticsLogger
import app.notes.util.DialogUtils
import app.platform.bundleOf
import app.ui.effects.applyNestedScrollEdgeColor
import app.ui.formatcolor.FormatColorAdapterItem as FormatColorItem
import adapter.DelegatingAdapter
import additem.AddItemAdapterDelegate
import util.ContextUtil
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.DialogFormatColorBinding
import com.lornenix.maxnote.service.format.color.FormatColor
import java.io.Serializable
import javax.inject.Inject
import kotlin.reflect.KClass
import tutorial.badges.FormatColorsTutorialPrefs

class FormatColorsDialogFragment : LayoutDialogFragment(R.layout.dialog_format_color),
    ColorPickerListener {

    companion object {
        /**
         * Companion::class.java.name is the name of the companion class, so the tag ends in
         * "$Companion".
         */
        val TAG: String = Companion::class.java.name
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: AnalyticsLogger
    @Inject
    lateinit var appSettings: FormatColorsTutorialPrefs

    /**
     * The factory lambda runs on first access, so injection must finish before viewModel is first
     * read in onCreate.
     */
    val viewModel: FormatColorsViewModel by viewModels { viewModelFactory }

    private val bindingProperty = FragmentBindingProperty<DialogFormatColorBinding>()
    private val binding by bindingProperty

    private lateinit var listener: Listener

    /**
     * Created on first use and kept for the fragment's lifetime, so the same adapter is reattached
     * when the view is recreated.
     */
    private val myColorsAdapter: DelegatingAdapter by lazy {
        DelegatingAdapter(AddItemAdapterDelegate(SelectFormatColorLambda(this),
            DeleteFormatColorLambda(this)))
    }
    private val suggestedColorsAdapter: DelegatingAdapter by lazy {
        DelegatingAdapter(AddItemAdapterDelegate(DeselectFormatColorLambda(this),
            AddSuggestedFormatColorLambda(this)))
    }
    /**
     * One grid cell is the indicator plus two margin_ms and two margin_s; for example 32 + 2·8 +
     * 2·4 = 56 px.
     */
    private val colorCellWidth by lazy {
        ContextUtil.dimenPx(requireContext(), R.dimen.format_color_indicator_size).plus(
            ContextUtil.dimenPx(requireContext(), R.dimen.margin_ms).times(2))
            .plus(ContextUtil.dimenPx(requireContext(), R.dimen.margin_s).times(2))
    }
    private val horizontalPadding by lazy {
        ContextUtil.dimenPx(requireContext(), R.dimen.margin_ml).times(2)
    }
    /**
     * If KEY_TYPE matches neither value, both flags are false and no open, select or clear events
     * are logged.
     */
    private val isFontColorType by lazy { data.getString("KEY_TYPE") == "TYPE_FONT_COLOR" }
    private val isBackgroundColorType by lazy {
        data.getString("KEY_TYPE") == "TYPE_BACKGROUND_COLOR"
    }
    private val mainColor: Int by lazy {
        readArgument<Int>("KEY_MAIN_COLOR") ?: error("Missing arg KEY_MAIN_COLOR")
    }
    /**
     * Int.MIN_VALUE marks "nothing selected". For example, KEY_SELECTED_COLOR = Int.MIN_VALUE
     * gives null, and 0xFF00FF00 gives that colour.
     */
    private val selectedColor: Int? by lazy {
        val colorId = readArgument<Int>("KEY_SELECTED_COLOR")
        if (colorId != Int.MIN_VALUE) colorId else null
    }
    private val data: Bundle by lazy {
        readArgument<Bundle>("KEY_DATA") ?: error("Missing arg KEY_DATA")
    }

    interface Listener {
        fun onColorSelected(data: Bundle, colorId: Int?)
    }

    // Reads an argument of the requested type, picking the Bundle getter by its class.
    @Suppress("DEPRECATION")
    private inline fun <reified T : Any> readArgument(key: String): T? {
        val bundle = requireArguments()
        val argClass: KClass<*> = T::class
        // Primitive getters return 0 or false for a missing key, so for those types the result is
        // never null.
        val value: Any? = when (argClass) {
            Boolean::class -> bundle.getBoolean(key)
            Double::class -> bundle.getDouble(key)
            Float::class -> bundle.getFloat(key)
            Int::class -> bundle.getInt(key)
            Long::class -> bundle.getLong(key)
            Bundle::class -> bundle.getBundle(key)
            String::class -> bundle.getString(key)
            CharSequence::class -> bundle.getCharSequence(key)
            List::class, Set::class -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(key, Serializable::class.java)
            } else {
                bundle.getSerializable(key)
            }
            else -> when {
                // Serializable is checked before Parcelable, so a class that implements both is
                // read with getSerializable.
                Serializable::class.java.isAssignableFrom(T::class.java) -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(key, Serializable::class.java)
                    } else {
                        bundle.getSerializable(key)
                    }
                }
                Parcelable::class.java.isAssignableFrom(T::class.java) -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(key, Parcelable::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key)
                    }
                }
                else -> error("Unsupported arg class ${T::class}")
            }
        }
        // T is reified, so this is a real cast and throws ClassCastException if the stored value
        // is not a T.
        return value as T?
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the first fragment in the activity's manager that implements Listener and throws
        // if there is none. It is set here, so it exists before any click can call
        // notifyColorSelected.
        listener = requireActivity().supportFragmentManager.fragments
            .filterIsInstance<Listener?>().firstOrNull()
            ?: throw IllegalStateException("FormatColorsDialogFragment.Listener must be nonnull")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selectedColorId = selectedColor

        // The flag lives on the view model, so a recreated fragment that gets the same view model
        // skips seeding and does not subscribe twice.
        if (!viewModel.loading) {
            viewModel.selectedColorId = selectedColorId

            // Each palette resource becomes a colour int, and that int also serves as the item's
            // Long id. An item is marked selected when it equals selectedColorId.
            val initialState = categories2.CategoryColorPalette.colorResIds.map { requireContext().getColor(it) }
                .map { color ->
                    FormatColorItem(color.toLong(), color, viewModel.selectedColorId == color, null)
                }
            viewModel.state.formatColorItems = initialState
            viewModel.subscribeToState()
            viewModel.loading = true
        }

        // The bundle is null only on first creation, so the open event is not logged again after
        // recreation.
        if (null == savedInstanceState) {
            when {
                isFontColorType -> analytics.logEvent(null, "open_format_font_color")
                isBackgroundColorType -> {
                    analytics.logEvent(null, "open_format_bg_color")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mainColor = mainColor

        binding.apply {
            myColorsHeader.setTextColor(mainColor)
            suggestedColorsHeader.setTextColor(mainColor)

            scrollView.applyNestedScrollEdgeColor(mainColor)

            tapToAddLabel.isVisible = viewModel.isAddTutorialEnabled

            myColorsRecyclerView.adapter = myColorsAdapter
            // Five spans is only a start value; the one-shot pre-draw listener runs once, when the
            // width is known, and then removes itself.
            myColorsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
            OneShotPreDrawListener.add(myColorsRecyclerView) {
                updateColumnCount(binding.myColorsRecyclerView)
            }

            suggestedColorsRecyclerView.adapter = suggestedColorsAdapter
            suggestedColorsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
            OneShotPreDrawListener.add(suggestedColorsRecyclerView) {
                updateColumnCount(binding.suggestedColorsRecyclerView)
            }

            addColorButton.setOnClickListener { showColorPickerForAdding() }
            withoutColorButton.setOnClickListener { notifyColorSelected(null, false) }
        }

        val stateFlow = viewModel.state.savedFormatColorItemsFlow
        // Collection pauses while the view is stopped and ends when the view lifecycle is
        // destroyed. The delete hint shows only if its tutorial is enabled and at least one saved
        // colour exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            stateFlow.collect { state ->
                binding.tapToDeleteLabel.isVisible =
                    viewModel.isDeleteTutorialEnabled && state.isNotEmpty()
                myColorsAdapter.submitList(state)
            }
        }
        // Suggested colours are submitted once from the seeded state and are not observed
        // afterwards.
        suggestedColorsAdapter.submitList(viewModel.state.formatColorItems)
    }

    private fun updateColumnCount(recycler: RecyclerView) {
        // floorDiv rounds down so a partial cell never gets a column. For example, (600 − 32) / 56
        // = 10 columns.
        val contentWidth = recycler.width - horizontalPadding
        val columns = contentWidth.floorDiv(colorCellWidth)
        val manager = recycler.layoutManager as GridLayoutManager
        manager.spanCount = columns
    }

    /** The colour picker (ColorPickerDialogFragment) adds a colour of the user's own; onColorSelected gets it. */
    private fun showColorPickerForAdding() = app.colorpicker.ColorPickerDialogFragment.show(childFragmentManager, mainColor)

    fun notifyColorSelected(colorId: Int?, isMyColor: Boolean) {
        // The listener is called before dismiss, and analytics are logged after it. Logging uses
        // only fields already read, not the view.
        listener.onColorSelected(data, colorId)
        dismiss()
        when {
            // Colours are logged as unsigned hex; for example −65536 becomes "ffff0000". A null
            // id, from the "without colour" button, logs a cleared event instead.
            colorId != null -> {
                when {
                    isFontColorType -> {
                        analytics.logEvent(
                            bundleOf("color" to Integer.toHexString(colorId), "my_color" to isMyColor),
                            "format_color_font_selected"
                        )
                    }
                    isBackgroundColorType -> {
                        analytics.logEvent(
                            bundleOf("color" to Integer.toHexString(colorId), "my_color" to isMyColor),
                            "format_color_bg_selected"
                        )
                    }
                }
            }
            else -> {
                when {
                    isFontColorType -> {
                        analytics.logEvent(null, "format_color_font_cleared")
                    }
                    isBackgroundColorType -> {
                        analytics.logEvent(null, "format_color_bg_cleared")
                    }
                }
            }
        }

    }

    /**
     * Called by the child colour picker. The new colour gets a random id and the current time and
     * is saved through the controller. The dialog stays open, nothing is selected, and extras are
     * ignored.
     */
    override fun onColorSelected(color: Int, extras: Bundle?) {
        val formatColor = FormatColor(
            DialogUtils.randomUuidLong(),
            System.currentTimeMillis(),
            color,
        )
        viewModel.formatColorsController.saveColors(listOf(formatColor))

        analytics.logEvent(null, "format_color_add_custom")
    }
}
