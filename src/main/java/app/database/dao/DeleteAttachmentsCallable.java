/*
 * Deletes a list of attachments through the DAO's deletion adapter inside one database
 * transaction, so the deletions are committed together or not at all.
 */
package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteAttachmentsCallable implements Callable {
    public final AttachmentDaoImpl dao;
    public final List attachments;

    public DeleteAttachmentsCallable(AttachmentDaoImpl dao, ArrayList attachments) {
        this.dao = dao;
        this.attachments = attachments;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        // setTransactionSuccessful() follows only a normal return from handleMultiple, endTransaction()
        // runs on every exit, and success yields kotlin.Unit.INSTANCE.
        database.beginTransaction();
        try {
            // The whole list goes to handleMultiple in one call. An empty list still opens and
            // ends a transaction.
            dao.deletionAdapter.handleMultiple(attachments);
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
