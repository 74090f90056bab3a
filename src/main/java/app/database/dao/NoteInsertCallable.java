package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NoteInsertCallable implements Callable {
    public final NoteDaoImpl dao;
    public final List notes;

    public NoteInsertCallable(NoteDaoImpl dao, ArrayList notes) {
        this.dao = dao;
        this.notes = notes;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        // setTransactionSuccessful() is reached only if the adapter call returns; endTransaction() runs on
        // every exit, including a throw.
        database.beginTransaction();
        try {
            List<Long> _result = dao.insertionAdapter.insertAndReturnIdsList(notes);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }
}
