/*
 * Sends a list of notes to the DAO's update adapter within one database transaction, so every
 * update is committed together or none is.
 */
package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UpdateNotesCallable implements Callable {
    public final NoteDaoImpl dao;
    public final List notes;

    public UpdateNotesCallable(NoteDaoImpl dao, ArrayList notes) {
        this.dao = dao;
        this.notes = notes;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        // setTransactionSuccessful() follows only a normal return from handleMultiple; endTransaction() runs on every exit; success returns kotlin.Unit.INSTANCE.
        database.beginTransaction();
        try {
            // The whole list goes to the update adapter, not the deletion adapter. Any value it
            // returns is discarded.
            dao.updateAdapter.handleMultiple(notes);
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
