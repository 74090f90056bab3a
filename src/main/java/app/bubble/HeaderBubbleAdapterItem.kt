/*
 * Header bubble row data; a null count hides the counter, and a null drawable shows no icon.
 */
package app.bubble

import adapter.DelegateItem

data class HeaderBubbleAdapterItem(
    override val id: Long,
    val textResId: Int,
    val startDrawableResId: Int? = null,
    val count: Int? = null,
) : DelegateItem
