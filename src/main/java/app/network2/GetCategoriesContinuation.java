/*
 * Resume state for the suspending getCategories call. The label and result fields hold where the
 * call stopped and what came back. invokeSuspend records the new result and reenters getCategories
 * with this object.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lornenix.maxnote.repository.RoomCategoryRepository", f = "RoomCategoryRepository.kt", l = 24, m = "getCategories")
public final class GetCategoriesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CategoryRepository2 this$0;

    public GetCategoriesContinuation(CategoryRepository2 categoryRepository2, Continuation<? super GetCategoriesContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = categoryRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the step number kept in the lower bits survives.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCategories(this);
    }
}
