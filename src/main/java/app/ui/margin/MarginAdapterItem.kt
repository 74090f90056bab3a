/*
 * Describes a blank spacer row whose height can be given in any mix of three units.
 */
package app.ui.margin

import adapter.DelegateItem

data class MarginAdapterItem(
    override val id: Long,
    val marginRes: Int? = null,
    val marginDp: Float? = null,
    val marginPx: Int? = null,
) : DelegateItem
