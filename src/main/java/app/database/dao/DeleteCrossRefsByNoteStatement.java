/*
 * Supplies SQL that deletes a single note's cross-reference rows. The note id must be bound to the
 * one ? placeholder.
 */
package app.database.dao;

public final class DeleteCrossRefsByNoteStatement extends androidx.room.SharedSQLiteStatement {
    DeleteCrossRefsByNoteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM note_attachment_cross_ref WHERE note_id = ?";

        return _query;
    }
}
