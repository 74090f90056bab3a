package app.database.dao;

import app.data.entity.NoteEntity;

import app.note.NoteQuery;

import java.util.ArrayList;

/**
 * Methods take a continuation last and return Object, except getNotes and getNote, which return
 * lk.v_2 directly.
 */
public interface NoteAttachmentCrossRefDao {
    Object insertNotes(ArrayList notes, tj.d continuation);

    Object insertNote(
            NoteEntity note,
            tj.d<? super Long> continuation
    );

    Object deleteNotes(ArrayList notes, tj.d continuation);

    Object updateNote(NoteEntity note, tj.d<? super oj.j> continuation);

    Object deleteNote(NoteEntity note, tj.d<? super oj.j> continuation);

    lk.v_2 getNotes();

    lk.v_2 getNote(long noteId);

    Object queryNotes(NoteQuery continuation);

    Object updateNotes(ArrayList notes, tj.d continuation);

    Object getNoteWithRelations(long noteId, GetNoteContinuation continuation);
}
