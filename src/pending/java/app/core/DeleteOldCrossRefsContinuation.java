/*
 * Continuation object for AttachmentServiceImpl's deleteOldCrossRefs suspend call, as its
 * annotation names it. On resumption it saves the incoming value and re-enters
 * AttachmentServiceImpl.removeStaleRefs, passing itself as the continuation.
 */
package app.core;

import vj.c_2;
import vj.e_2;

import java.util.ArrayList;

@e_2(c = "com.lornenix.maxnote.service.AttachmentServiceImpl", f = "AttachmentServiceImpl.kt", l = {100, 105}, m = "deleteOldCrossRefs")
public final class DeleteOldCrossRefsContinuation extends c_2 {
    public AttachmentServiceImpl L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    // The AttachmentServiceImpl captured at construction, handed back to removeStaleRefs on every
    // resume.
    public final /* synthetic */ AttachmentServiceImpl this$0;

    public DeleteOldCrossRefsContinuation(AttachmentServiceImpl attachmentServiceImpl, tj.d<? super DeleteOldCrossRefsContinuation> continuation) {
        super((tj.d) continuation);
        this.this$0 = attachmentServiceImpl;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return AttachmentServiceImpl.removeStaleRefs(this.this$0, null, 0L, this);
    }
}
