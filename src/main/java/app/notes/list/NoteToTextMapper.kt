/*
 * Maps a note to its title, a newline, then its plain content.
 */
package app.notes.list

import com.lornenix.maxnote.domain.Note

internal object NoteToTextMapper : (Note) -> String {
    override fun invoke(note: Note): String {
        return note.title + "\n" + note.getPlainContent()
    }
}
