package app.network2;

import androidx.lifecycle.x_2;

import com.lornenix.maxnote.domain.Attachment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.List;

/**
 * Suspend-style methods: the result arrives through the continuation, and the Object return may be
 * a suspension marker instead of a value.
 */
public interface AttachmentRepository {
    x_2 attachmentFlow();

    Object insertAttachments(List<Attachment> attachments, Continuation<? super Unit> $completion);

    /**
     * Completes with a list of Long values, unlike insertAttachments, which completes with Unit.
     */
    Object insertAttachmentIds(List<Attachment> attachments, Continuation<? super List<Long>> $completion);

    Serializable getAttachments(Continuation $completion);
}
