/*
 * Inserts a list of note and attachment links in one transaction through the cross-ref insertion
 * adapter of the given NoteAttachmentCrossRefDaoImpl.
 */
package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertCrossRefsCallable implements Callable {
    public final NoteAttachmentCrossRefDaoImpl dao;
    public final List refs;

    public InsertCrossRefsCallable(NoteAttachmentCrossRefDaoImpl dao, ArrayList refs) {
        this.dao = dao;
        this.refs = refs;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        // setTransactionSuccessful() follows only a normal return from insert; endTransaction() runs on every exit; success returns kotlin.Unit.INSTANCE.
        database.beginTransaction();
        try {
            // All links go in together: if any insert throws, none of the list is committed, and
            // no row ids are returned.
            dao.crossRefInsertionAdapter.insert(refs);
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
