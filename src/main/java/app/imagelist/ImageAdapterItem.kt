/*
 * Holds one image row's data for the list, including its grid span, which getSpanSize hands back
 * unchanged.
 */
package app.imagelist

import adapter.DelegateItem
import grid.SpanSized

data class ImageAdapterItem(
    override val id: Long,
    val path: String,
    val width: Int,
    val height: Int,
    val sizeBytes: Long,
    val isCloudless: Boolean,
    private val spanSize: Int,
    val isSquare: Boolean
) : DelegateItem, SpanSized {

    override fun getSpanSize(): Int = spanSize

}
