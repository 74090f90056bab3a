package app.core;

import com.lornenix.maxnote.domain.NoteAttachmentCrossRef;

import app.network2.NoteAttachmentCrossRefRepository;

import java.util.ArrayList;
import java.util.List;

public final class NoteAttachmentCrossRefDaoImpl implements NoteAttachmentCrossRefDao {
    public final NoteAttachmentCrossRefRepository dao;

    public NoteAttachmentCrossRefDaoImpl(NoteAttachmentCrossRefRepository noteAttachmentCrossRefRepository) {
        this.dao = noteAttachmentCrossRefRepository;
        // Calls observeCrossRefs once at construction and discards its return value.
        noteAttachmentCrossRefRepository.observeCrossRefs();
    }

    @Override
    public final Object deleteByNoteId(long noteId, tj.d<? super oj.j> continuation) {
        Object deleteCrossRefsForNote = this.dao.deleteCrossRefsForNote(noteId, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends as well. Any finished result
        // is replaced with oj.j.a.
        return deleteCrossRefsForNote == uj.a_2.COROUTINE_SUSPENDED ? deleteCrossRefsForNote : oj.j.a;
    }

    @Override
    public final Object insertCrossRefs(List<NoteAttachmentCrossRef> list, tj.d<? super oj.j> continuation) {
        Object insertCrossRefs = this.dao.insertCrossRefs(list, continuation);
        return insertCrossRefs == uj.a_2.COROUTINE_SUSPENDED ? insertCrossRefs : oj.j.a;
    }

    @Override
    public final Object deleteByAttachmentId(long attachmentId, tj.d<? super oj.j> continuation) {
        Object deleteCrossRef = this.dao.deleteCrossRef(attachmentId, continuation);
        // Forwards to deleteCrossRef, keyed by attachment id, and maps the result as above.
        return deleteCrossRef == uj.a_2.COROUTINE_SUSPENDED ? deleteCrossRef : oj.j.a;
    }

    @Override
    public final Object getAllCrossRefs(tj.d<? super List<NoteAttachmentCrossRef>> continuation) {
        // Returns the repository result unchanged, including a suspended marker.
        return this.dao.crossRefFlow(continuation);
    }

    @Override
    public final Object deleteOldCrossRefs(ArrayList items, DeleteOldCrossRefsContinuation continuation) {
        // Delegates to updateCrossRefs and maps the result like the other deletes.
        Object updateCrossRefs = this.dao.updateCrossRefs(items, continuation);
        return updateCrossRefs == uj.a_2.COROUTINE_SUSPENDED ? updateCrossRefs : oj.j.a;
    }

    @Override
    public final Object deleteCrossRefsForNote(long noteId, DeleteOldCrossRefsContinuation continuation) {
        // Returns getCrossRefsForNote's result as is, without the oj.j.a mapping.
        return this.dao.getCrossRefsForNote(noteId, continuation);
    }
}
