/*
 * Dialog button listener that passes the picker's selected color to the fragment's listener, along
 * with the fragment's KEY_DATA bundle or an empty one.
 */
package app.notes.util

import android.content.DialogInterface
import androidx.fragment.app.u0_2
import app.colorpicker.ColorPickerDialogFragment
import app.platform.emptyBundle

internal class ColorPickerClickListener(private val host: ColorPickerHost, private val onClickListener: u0_2) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!
        val newColor = host.colorPicker.selectedColor
        val allColors = host.colorPicker.allColors
        val colorPickerDialogFragment = onClickListener.u as ColorPickerDialogFragment
        // requireArguments throws if the fragment has no arguments; a missing KEY_DATA entry falls
        // back to an empty bundle.
        val bundle = colorPickerDialogFragment.requireArguments().getBundle("KEY_DATA")
        colorPickerDialogFragment.listener.onColorSelected(newColor, bundle ?: emptyBundle())
    }
}
