package app.network2;

import androidx.lifecycle.x_2;

import com.lornenix.maxnote.domain.NoteAttachmentCrossRef;

import app.core.DeleteOldCrossRefsContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Suspend-style methods: results come through the continuation, and the Object or Serializable
 * return may be a suspension marker.
 */
public interface NoteAttachmentCrossRefRepository {
    x_2 observeCrossRefs();

    Serializable getCrossRefs(Continuation continuation);

    Serializable getCrossRefsForNote(long noteId, Continuation continuation);

    Object insertCrossRefs(List<NoteAttachmentCrossRef> crossRefs, Continuation<? super Unit> continuation);

    /**
     * Takes a raw ArrayList and the specific DeleteOldCrossRefsContinuation type.
     */
    Object updateCrossRefs(ArrayList crossRefs, DeleteOldCrossRefsContinuation continuation);

    /**
     * Removes by note id; deleteCrossRef below removes one entry by its own id.
     */
    Object deleteCrossRefsForNote(long noteId, Continuation<? super Unit> continuation);

    Object deleteCrossRef(long id, Continuation<? super Unit> continuation);
}
