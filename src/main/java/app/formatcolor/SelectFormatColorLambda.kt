/*
 * Tells the fragment that the tapped item's color is selected by passing true.
 */
package app.formatcolor

import app.ui.formatcolor.FormatColorAdapterItem as FormatColorItem

class SelectFormatColorLambda(
    private val fragment: FormatColorsDialogFragment
) : (FormatColorItem) -> Unit {
    override fun invoke(adapterItem: FormatColorItem) {
        fragment.notifyColorSelected(adapterItem.color, true)
    }
}
