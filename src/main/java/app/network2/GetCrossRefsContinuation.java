/*
 * Resume state for the suspending getCrossRefs call on the attachment cross-reference repository.
 * It keeps a step label and the latest result. On resumption it saves the incoming value and calls
 * getCrossRefs again, passing itself so the call continues.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lornenix.maxnote.repository.RoomNoteAttachmentCrossRefRepository", f = "RoomNoteAttachmentCrossRefRepository.kt", l = 24, m = "getCrossRefs")
public final class GetCrossRefsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NoteAttachmentRepository this$0;

    public GetCrossRefsContinuation(NoteAttachmentRepository noteAttachmentRepository, Continuation<? super GetCrossRefsContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = noteAttachmentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits, the stored step, stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCrossRefs(this);
    }
}
