/*
 * Holds one purchase option's display data for the donate list and reports its grid span width,
 * which is one column unless given.
 */
package app.donate

import adapter.DelegateItem
import grid.SpanSized

data class DonateAdapterItem(
    override val id: Long,
    val sku: String,
    val title: String,
    val price: String,
    val points: Int,
    val bonusPoints: Int,
    val isSubscription: Boolean,
    val isActive: Boolean,
    private val spanSize: Int = 1,
) : DelegateItem, SpanSized {
    override fun getSpanSize(): Int = spanSize
}
