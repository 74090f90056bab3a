/*
 * Wraps one NoteService so it can be passed on as a single dependency.
 */
package app.notes.util

import app.note.NoteService

class NoteServiceHolder(val noteService: NoteService) {
}
