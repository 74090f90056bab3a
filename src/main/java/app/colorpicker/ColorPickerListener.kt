package app.colorpicker

import android.os.Bundle

/**
 * Receives the colour picked in [ColorPickerDialogFragment], with the dialog's KEY_DATA bundle.
 */
interface ColorPickerListener {
    fun onColorSelected(color: Int, extras: Bundle?)
}
