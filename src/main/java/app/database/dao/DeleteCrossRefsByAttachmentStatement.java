/*
 * Supplies SQL that removes the cross-reference rows for one attachment. The caller must bind the
 * attachment id to its single ? before running it.
 */
package app.database.dao;

public final class DeleteCrossRefsByAttachmentStatement extends androidx.room.SharedSQLiteStatement {
    DeleteCrossRefsByAttachmentStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM note_attachment_cross_ref WHERE attachment_id = ?";

        return _query;
    }
}
