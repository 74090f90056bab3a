/*
 * Runs a stored query that lists categories and converts every row into a CategoryEntity. The
 * query statement belongs to this callable and stays usable across calls. Each call opens a cursor
 * on the DAO's database, resolves eight columns by name, builds one entity per row in cursor
 * order, and closes the cursor on every exit path.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class holds only the DAO, used for its database, and the statement. No result is cached
 * between calls.
 */
public final class CategoryListQuery implements Callable {
    public final CategoryDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public CategoryListQuery(CategoryDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The query is released only once this callable is collected, so it can be run again.
    @Override
    public final void finalize() {
        statement.release();
    }

    /**
     * call leaves the statement alone; in this class only finalize calls release().
     */
    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        final androidx.room.RoomSQLiteQuery statement = this.statement;
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
        try {
            // Columns are found by name once per call. A query lacking any of the eight columns
            // throws here, before the result list is made.
            final int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int timeCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_created");
            final int timeUpdatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_updated");
            final int colorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "color");
            final int categoryOptionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_options");
            final int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            final int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            // The list starts at the cursor's row count. An empty table returns an empty list.
            final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(cursor.getCount());
            // The loop begins before the first row and stops when moveToNext returns false.
            while (cursor.moveToNext()) {
                final long _tmpId;
                _tmpId = cursor.getLong(categoryIdIndex);
                final long _tmpTimeCreated;
                _tmpTimeCreated = cursor.getLong(timeCreatedIndex);
                final long _tmpTimeUpdated;
                _tmpTimeUpdated = cursor.getLong(timeUpdatedIndex);
                final int _tmpColor;
                // Color is read with getInt, while the id and both timestamps use getLong,
                // matching the constructor's parameter types.
                _tmpColor = cursor.getInt(colorIndex);
                final String _tmpCategoryOptions;
                _tmpCategoryOptions = cursor.getString(categoryOptionsIndex);
                final String _tmpIcon;
                _tmpIcon = cursor.getString(iconIndex);
                final String _tmpTitle;
                _tmpTitle = cursor.getString(titleIndex);
                final String _tmpDescription;
                _tmpDescription = cursor.getString(descriptionIndex);
                // The argument order is id, created, updated, color, options, icon, title,
                // description, and it must match CategoryEntity's constructor.
                _result.add(new CategoryEntity(_tmpId, _tmpTimeCreated, _tmpTimeUpdated, _tmpColor, _tmpCategoryOptions, _tmpIcon, _tmpTitle, _tmpDescription));
            }
            return _result;
        } finally {
            // The cursor is closed even if a lookup or read throws. The statement is not touched
            // here.
            cursor.close();
        }
    }
}
