/*
 * Supplies fixed SQL that deletes every row in the notes table. No parameters need to be bound.
 */
package app.database.dao;

public final class DeleteAllNotesStatement extends androidx.room.SharedSQLiteStatement {
    DeleteAllNotesStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM notes";

        return _query;
    }
}
