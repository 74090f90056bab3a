/*
 * Models the three kinds of rows a note widget list can show: formatted text, a decoded image and
 * a checklist entry with its completion state.
 */
package app.widget.notes2

import android.graphics.Bitmap

sealed class NoteListItem {
    /**
     * Serves as the row id that NoteRemoteViewsFactory.getItemId reports.
     */
    abstract val id: Long

    data class Text(
        override val id: Long,
        val text: CharSequence
    ) : NoteListItem()

    data class Image(
        override val id: Long,
        val bitmap: Bitmap
    ) : NoteListItem()

    data class CheckItem(
        override val id: Long,
        val text: String,
        val isCompleted: Boolean
    ) : NoteListItem()
}
