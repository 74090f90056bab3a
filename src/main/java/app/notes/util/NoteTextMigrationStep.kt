/*
 * Rewrites stored text notes in one batch. It loads every note, keeps the text notes whose HTML
 * has newlines, and saves edited copies through the note service.
 */
package app.notes.util

import app.note.update

// Turns plain line breaks of text notes into <br/> tags.
class NoteTextMigrationStep(private val migrator: NoteServiceHolder) {
    suspend fun migrate() {
        val allNotes = migrator.noteService.repo.getAllNotes()
        allNotes.filter { it.isTextNote() }
            .filter {
                val htmlText = it.getHtmlText()
                // A note already holding any <br/> is skipped entirely, so running the step again
                // changes nothing.
                htmlText.contains("\n") && !htmlText.contains("<br/>")
            }
            .map {
                it.copy(
                    timeUpdated = it.timeUpdated + 1,
                    _text = it.getHtmlText().replace("\n", "<br/>\n"),
                )
            }
            .let { migrator.noteService.update(it, false) }
    }
}
