/*
 * Supplies fixed SQL that deletes all rows of note_attachment_cross_ref. It takes no parameters
 * and has no filter.
 */
package app.database.dao;

public final class DeleteAllCrossRefsStatement extends androidx.room.SharedSQLiteStatement {
    DeleteAllCrossRefsStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM note_attachment_cross_ref";

        return _query;
    }
}
