package app.database.dao;

import app.network2.GetCrossRefsContinuation;
import app.network2.GetCrossRefsForNoteContinuation;

import app.core.DeleteOldCrossRefsContinuation;

import java.util.ArrayList;

/**
 * Methods take a continuation last and return Object; the delete methods' continuations are typed
 * for oj.j, the list methods' are raw.
 */
public interface AttachmentDao {

    Object queryAttachments(
            GetCrossRefsContinuation continuation
    );

    Object insertAttachments(
            ArrayList attachments,
            tj.d continuation
    );

    Object deleteAttachmentsByNoteId(
            long noteId,
            tj.d<? super oj.j> continuation
    );

    Object deleteAttachmentById(
            long attachmentId,
            tj.d<? super oj.j> continuation
    );

    Object getCrossRefsForNote(
            long noteId,
            GetCrossRefsForNoteContinuation continuation
    );

    Object deleteOldCrossRefs(
            ArrayList crossRefs,
            DeleteOldCrossRefsContinuation continuation
    );

    androidx.room.h_2 getInvalidationTracker();
}
