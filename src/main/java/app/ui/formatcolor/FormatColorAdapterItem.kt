/*
 * List item for one color swatch: its id, shown color, selection state and optional FormatColor.
 */
package app.ui.formatcolor

import adapter.DelegateItem
import com.lornenix.maxnote.service.format.color.FormatColor

data class FormatColorAdapterItem(
    override val id: Long,
    val color: Int,
    val isSelected: Boolean,
    val formatColor: FormatColor?,
) : DelegateItem
