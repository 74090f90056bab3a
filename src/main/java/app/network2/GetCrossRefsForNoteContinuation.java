/*
 * Resume state for the suspending getCrossRefsForNote call. It keeps a step label and the latest
 * result. On resumption it saves the result and calls getCrossRefsForNote again, with 0 as the
 * first argument and itself as the continuation.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lornenix.maxnote.repository.RoomNoteAttachmentCrossRefRepository", f = "RoomNoteAttachmentCrossRefRepository.kt", l = 28, m = "getCrossRefsForNote")
public final class GetCrossRefsForNoteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NoteAttachmentRepository this$0;

    public GetCrossRefsForNoteContinuation(NoteAttachmentRepository noteAttachmentRepository, Continuation<? super GetCrossRefsForNoteContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = noteAttachmentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label, so the step held in the lower bits is kept for the next
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCrossRefsForNote(0, this);
    }
}
