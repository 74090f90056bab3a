/*
 * Formats a note as its title, a newline, then its plain content.
 */
package app.core

import com.lornenix.maxnote.domain.Note

object NoteTextFormatter : (Note) -> String {

    override fun invoke(note: Note): String {
        return note.title + "\n" + note.plainContent
    }
}
