package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteNotesCallable implements Callable {
    public final NoteDaoImpl dao;
    public final List notes;

    public DeleteNotesCallable(NoteDaoImpl dao, ArrayList notes) {
        this.dao = dao;
        this.notes = notes;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        // setTransactionSuccessful() runs only after handleMultiple returns normally and endTransaction() on
        // every exit; callers get kotlin.Unit.INSTANCE, not any adapter result.
        database.beginTransaction();
        try {
            dao.deletionAdapter.handleMultiple(notes);
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
