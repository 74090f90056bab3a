/*
 * Adapts a NoteAttachmentCrossRefRepository to the NoteAttachmentCrossRefDao interface by handing
 * each suspend call to one repository method. Unit-returning calls pass the repository's
 * COROUTINE_SUSPENDED marker through unchanged and otherwise replace its return value with
 * Unit.INSTANCE, while list-returning calls return the repository's value as is. Several methods
 * map to differently named repository calls, so the mapping has to be read method by method.
 */
package app.core;

import com.lornenix.maxnote.domain.NoteAttachmentCrossRef;

import app.network2.NoteAttachmentCrossRefRepository;

import java.util.ArrayList;
import java.util.List;

public final class NoteAttachmentCrossRefDaoImpl implements NoteAttachmentCrossRefDao {
    public final NoteAttachmentCrossRefRepository dao;

    public NoteAttachmentCrossRefDaoImpl(NoteAttachmentCrossRefRepository noteAttachmentCrossRefRepository) {
        this.dao = noteAttachmentCrossRefRepository;
        // The value returned by observeCrossRefs is discarded, and the call is made once per
        // instance, at construction.
        noteAttachmentCrossRefRepository.observeCrossRefs();
    }

    @Override
    public final Object deleteByNoteId(long noteId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object deleteCrossRefsForNote = this.dao.deleteCrossRefsForNote(noteId, continuation);
        return deleteCrossRefsForNote == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deleteCrossRefsForNote : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object insertCrossRefs(List<NoteAttachmentCrossRef> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object insertCrossRefs = this.dao.insertCrossRefs(list, continuation);
        return insertCrossRefs == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? insertCrossRefs : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object deleteByAttachmentId(long attachmentId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object deleteCrossRef = this.dao.deleteCrossRef(attachmentId, continuation);
        return deleteCrossRef == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deleteCrossRef : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object getAllCrossRefs(kotlin.coroutines.Continuation<? super List<NoteAttachmentCrossRef>> continuation) {
        return this.dao.getCrossRefs(continuation);
    }

    @Override
    public final Object deleteOldCrossRefs(List<NoteAttachmentCrossRef> items, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The items go to updateCrossRefs, and Unit is returned once that call completes without
        // suspending.
        Object updateCrossRefs = this.dao.updateCrossRefs(items, continuation);
        return updateCrossRefs == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? updateCrossRefs : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object deleteCrossRefsForNote(long noteId, kotlin.coroutines.Continuation<? super List<NoteAttachmentCrossRef>> continuation) {
        // Returns the list from getCrossRefsForNote for noteId; nothing in this method removes
        // rows.
        return this.dao.getCrossRefsForNote(noteId, continuation);
    }
}
