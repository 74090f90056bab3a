package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AttachmentInsertCallable implements Callable {
    public final AttachmentDaoImpl dao;
    public final List attachments;

    public AttachmentInsertCallable(AttachmentDaoImpl dao, ArrayList attachments) {
        this.dao = dao;
        this.attachments = attachments;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        // setTransactionSuccessful() is skipped if the adapter throws, while endTransaction() in finally
        // still runs; the adapter's List<Long> value is returned.
        database.beginTransaction();
        try {
            List<Long> _result = dao.insertionAdapter.insertAndReturnIdsList(attachments);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }
}
