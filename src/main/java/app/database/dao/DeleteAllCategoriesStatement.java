/*
 * Supplies fixed SQL that empties the categories table completely. There are no placeholders, so
 * nothing needs binding.
 */
package app.database.dao;

public final class DeleteAllCategoriesStatement extends androidx.room.SharedSQLiteStatement {
    DeleteAllCategoriesStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM categories";

        return _query;
    }
}
