package ui.colorpicker

import adapter.DelegateItem

/**
 * One colour choice; [colorId] identifies it in its list.
 */
data class ColorItem(
    val colorId: Int,
    val color: Int,
) : DelegateItem {
    override val id: Long
        get() = colorId.toLong()
}
