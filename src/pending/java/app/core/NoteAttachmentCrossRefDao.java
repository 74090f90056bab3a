package app.core;

import com.lornenix.maxnote.domain.NoteAttachmentCrossRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspending cross-ref operations. deleteOldCrossRefs and deleteCrossRefsForNote accept only
 * DeleteOldCrossRefsContinuation, so callers must pass that type.
 */
public interface NoteAttachmentCrossRefDao {
    public abstract Object deleteByAttachmentId(long attachmentId, tj.d<? super oj.j> continuation);

    public abstract Object deleteByNoteId(long noteId, tj.d<? super oj.j> continuation);

    public abstract Object deleteOldCrossRefs(ArrayList items, DeleteOldCrossRefsContinuation continuation);

    public abstract Object getAllCrossRefs(tj.d<? super List<NoteAttachmentCrossRef>> continuation);

    public abstract Object insertCrossRefs(List<NoteAttachmentCrossRef> list, tj.d<? super oj.j> continuation);

    public abstract Object deleteCrossRefsForNote(long noteId, DeleteOldCrossRefsContinuation continuation);
}
