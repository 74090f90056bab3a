/*
 * Resume state for the suspending getAttachments call on the repository. It keeps the step label
 * and the last result. When resumed, it stores the incoming result and calls getAttachments again
 * with itself, so the call goes on from the saved state.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lornenix.maxnote.repository.RoomAttachmentRepository", f = "RoomAttachmentRepository.kt", l = 25, m = "getAttachments")
public final class GetAttachmentsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RoomAttachmentRepository this$0;

    public GetAttachmentsContinuation(RoomAttachmentRepository roomAttachmentRepository, Continuation<? super GetAttachmentsContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = roomAttachmentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, the saved step, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAttachments(this);
    }
}
