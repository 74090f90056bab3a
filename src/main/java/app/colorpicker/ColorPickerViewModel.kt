package app.colorpicker

import androidx.lifecycle.ViewModel

/**
 * Keeps the picked colour of [ColorPickerDialogFragment] across recreation.
 */
class ColorPickerViewModel : ViewModel() {
    var selectedColor: Int = 0
    var isInitialized: Boolean = false
}
