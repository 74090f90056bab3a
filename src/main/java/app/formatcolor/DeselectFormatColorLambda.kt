/*
 * Tells the fragment that the tapped item's color is no longer selected by passing false.
 */
package app.formatcolor

import app.ui.formatcolor.FormatColorAdapterItem as FormatColorItem

class DeselectFormatColorLambda(
    private val fragment: FormatColorsDialogFragment
) : (FormatColorItem) -> Unit {
    override fun invoke(item: FormatColorItem) {
        fragment.notifyColorSelected(item.color, false)
    }
}
