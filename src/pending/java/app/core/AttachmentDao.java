package app.core;

import com.lornenix.maxnote.domain.Attachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Methods return Object because a call may suspend; the continuation's type gives the real result,
 * e.g. List<Long> for inserts.
 */
public interface AttachmentDao {
    public abstract Object deleteAttachments(List attachments, ArrayList items, tj.d continuation);

    public abstract Object getAttachments(tj.d<? super List<Attachment>> continuation);

    public abstract Object insertAttachments(List<Attachment> list, boolean flag, tj.d<? super List<Long>> continuation);

    public abstract Object replaceAttachments(List<Attachment> list, long id, tj.d<? super oj.j> continuation);

    public abstract Object saveAttachments(List<Attachment> list, tj.d<? super oj.j> continuation);
}
