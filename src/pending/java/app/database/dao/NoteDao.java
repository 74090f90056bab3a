package app.database.dao;

import app.network2.GetAttachmentsContinuation;

import java.util.ArrayList;

/**
 * Each data method takes a continuation last and returns Object, not its result.
 */
public interface NoteDao {

    Object queryNotes(
            GetAttachmentsContinuation continuation
    );

    Object insertNotes(
            ArrayList notes,
            tj.d continuation
    );

    Object deleteNotes(
            ArrayList notes,
            tj.d continuation
    );

    androidx.room.h_2 getInvalidationTracker();
}
