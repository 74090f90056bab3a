package app.notes.util

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.slider.AlphaSlider
import com.flask.colorpicker.slider.LightnessSlider

/**
 * Holds the parts of a colour picker dialog: the alert builder whose view is [pickerContainer],
 * the wheel, its optional sliders and the five initial colour slots.
 */
class ColorPickerBuilder(context: Context) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(context)
    val pickerContainer = LinearLayout(builder.context).apply { orientation = LinearLayout.VERTICAL }
    val colorPickerView = ColorPickerView(builder.context)
    var isAlphaSliderEnabled = false
    val initialColors = arrayOfNulls<Int>(5)
    var lightnessSlider: LightnessSlider? = null
    var alphaSlider: AlphaSlider? = null

    init {
        val size = getDimensionAsPx(builder.context, com.lornenix.maxnote.R.dimen.default_slider_height) * 6
        pickerContainer.addView(colorPickerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size))
        builder.setView(pickerContainer)
    }

    companion object {
        fun getDimensionAsPx(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)
    }
}
