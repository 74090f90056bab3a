/*
 * Shows a color wheel dialog with a lightness slider and an optional alpha slider, and reports the
 * chosen color to the fragment that opened it. The companion's show packs the start color, the
 * alpha flag and the caller's bundle into the arguments. onAttach binds the parent fragment as the
 * listener, and onCreate seeds the view model once. onCreateDialog then builds the picker from the
 * view model's color, and both buttons hand the caller's bundle back with their result.
 */
package app.colorpicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseDialogFragment
import app.notes.util.ColorPickerBuilder
import android.graphics.Color
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorWheelRendererBuilder
import com.flask.colorpicker.slider.AlphaSlider
import com.flask.colorpicker.slider.LightnessSlider
import com.lornenix.maxnote.R
import javax.inject.Inject

class ColorPickerDialogFragment : BaseDialogFragment() {

    companion object {

        val TAG = this::class.java.name

        /**
         * data is kept in the arguments under KEY_DATA and given back to the listener with
         * whichever color is reported.
         */
        fun show(
            fm: FragmentManager,
            initialColor: Int,
            showAlpha: Boolean = false,
            data: Bundle = bundleOf(),
        ) {
            val oldFragment = fm.findFragmentByTag(TAG)
            // A new dialog is created only when no fragment holds TAG, or when isAdded on the
            // existing one is false.
            if (oldFragment == null || !oldFragment.isAdded) {
                ColorPickerDialogFragment().apply {
                    // Arguments rather than constructor fields carry these values so they outlive
                    // fragment recreation, and the keys must match the reads in initialColor,
                    // showAlpha and both button handlers.
                    arguments = bundleOf(
                        "initial_color" to initialColor,
                        "showAlpha" to showAlpha,
                        "KEY_DATA" to data,
                    )
                }.show(fm, TAG)
            }
        }
    }

    /**
     * This must be set before onCreate, because onCreate is the first place that reads viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * requireArguments throws when no arguments are set, so the fragment has to be created through
     * show.
     */
    private val initialColor by lazy { requireArguments().getInt("initial_color") }
    private val showAlpha by lazy { requireArguments().getBoolean("showAlpha") }
    /**
     * The view model outlives configuration changes, so the color picked so far survives the
     * dialog being rebuilt.
     */
    private val viewModel: ColorPickerViewModel by viewModels { viewModelFactory }

    lateinit var listener: ColorPickerListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Uses the fragment that showed this dialog on its child fragment manager, and fails in
        // onAttach when it is no ColorPickerListener rather than at a later button click.
        listener = (parentFragment as? ColorPickerListener
            ?: throw IllegalStateException("ColorPickerListener must be nonnull"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel
        val initialColor = initialColor
        // the initial color is applied only once, so a restored selection is kept
        if (!viewModel.isInitialized) {
            viewModel.selectedColor = initialColor
            viewModel.isInitialized = true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val colorPickerBuilder = ColorPickerBuilder(requireContext())
        val dialogBuilder = colorPickerBuilder.builder
        dialogBuilder.setTitle(resources.getString(R.string.select_tint))
        val colorPickerView = colorPickerBuilder.colorPickerView
        colorPickerView.setRenderer(ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER))
        colorPickerBuilder.isAlphaSliderEnabled = showAlpha
        val initialColors = colorPickerBuilder.initialColors
        // The wheel opens on the view model's color rather than initialColor, so after recreation
        // the last color picked shows again.
        initialColors[0] = viewModel.selectedColor
        colorPickerView.setDensity(12)
        // Every wheel change is stored in the view model, and that stored value is what seeds the
        // wheel when the dialog is rebuilt.
        colorPickerView.addOnColorChangedListener { viewModel.selectedColor = it }
        // OK reports the wheel's current selection together with the bundle stored by show.
        dialogBuilder.setPositiveButton(
            R.string.ok,
        ) { _, _ ->
            listener.onColorSelected(colorPickerView.selectedColor, requireArguments().getBundle("KEY_DATA"))
        }
        // The neutral button ignores the wheel and reports a fixed color with the same bundle.
        dialogBuilder.setNeutralButton(R.string.default_color) { _, _ ->
            listener.onColorSelected(Color.parseColor("#212121"), requireArguments().getBundle("KEY_DATA"))
        }

        val dialogContext = dialogBuilder.context
        colorPickerView.setInitialColors(initialColors, getStartOffset(initialColors))
        colorPickerView.setShowBorder(true)

        // The lightness slider is built here, stored back on the builder, added to its container,
        // then linked to the wheel and given the same start color.
        val lightnessParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ColorPickerBuilder.getDimensionAsPx(dialogContext, R.dimen.default_slider_height)
        )
        val lightnessSlider = LightnessSlider(dialogContext)
        colorPickerBuilder.lightnessSlider = lightnessSlider
        lightnessSlider.layoutParams = lightnessParams
        val pickerContainer = colorPickerBuilder.pickerContainer
        pickerContainer.addView(colorPickerBuilder.lightnessSlider)
        colorPickerView.setLightnessSlider(colorPickerBuilder.lightnessSlider)
        // The !! holds because slot 0 was just filled, and the offset never points past the
        // leading run of non-null colors.
        colorPickerBuilder.lightnessSlider!!.setColor(initialColors[getStartOffset(initialColors)]!!)
        colorPickerBuilder.lightnessSlider!!.setShowBorder(true)

        // The alpha slider exists only when show was called with showAlpha set, and it is wired
        // the same way as the lightness slider.
        if (colorPickerBuilder.isAlphaSliderEnabled) {
            val alphaParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ColorPickerBuilder.getDimensionAsPx(dialogContext, R.dimen.default_slider_height)
            )
            val alphaSlider = AlphaSlider(dialogContext)
            colorPickerBuilder.alphaSlider = alphaSlider
            alphaSlider.layoutParams = alphaParams
            pickerContainer.addView(colorPickerBuilder.alphaSlider)
            colorPickerView.setAlphaSlider(colorPickerBuilder.alphaSlider)
            colorPickerBuilder.alphaSlider!!.setColor(initialColors[getStartOffset(initialColors)]!!)
            colorPickerBuilder.alphaSlider!!.setShowBorder(true)
        }

        return dialogBuilder.create()
    }

    // index of the middle of the leading non-null colors
    private fun getStartOffset(colors: Array<Int?>): Int {
        // For [A, B, C, null], start becomes 0, 1 and 1 after each non-null entry, and 1 is
        // returned at the null. For [A, null] it returns 0, and for [A, B, C, D] it returns 2
        // after the loop.
        var start = 0
        for (i in colors.indices) {
            if (colors[i] == null) {
                return start
            }
            start = (i + 1) / 2
        }
        return start
    }
}
