/*
 * Supplies fixed SQL that removes every row from the attachments table. It has no parameters to
 * bind.
 */
package app.database.dao;

public final class DeleteAllAttachmentsStatement extends androidx.room.SharedSQLiteStatement {
    DeleteAllAttachmentsStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM attachments";

        return _query;
    }
}
