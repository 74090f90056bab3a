/*
 * Row model for the editor; text defaults to the container's text at creation.
 */
package app.editor

import adapter.DelegateItem
import com.lornenix.maxnote.domain.TextContainer

data class EditorAdapterItem(
    val textContainer: TextContainer,
    override val id: Long = 0L,
    val text: String = textContainer.text,
) : DelegateItem
