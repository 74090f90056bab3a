/*
 * Lists categories by running a statement that this callable owns. Each call opens a cursor on the
 * DAO's database, maps eight named columns into one CategoryEntity per row, and then frees both
 * the cursor and the statement.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * release() runs at the end of every call rather than from finalize.
 */
public final class CategoryListReleasingQuery implements Callable {
    /**
     * The DAO is read only to obtain its database.
     */
    public final CategoryDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public CategoryListReleasingQuery(CategoryDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        final androidx.room.RoomSQLiteQuery statement = this.statement;
        // No transaction wraps this single read, and the third argument passed is false.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
        try {
            // Each column is resolved by name, so the query's column order is free. An absent
            // column throws before any row is mapped.
            final int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int timeCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_created");
            final int timeUpdatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_updated");
            final int colorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "color");
            final int categoryOptionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_options");
            final int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            final int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            // The list is presized from the row count, and zero rows gives an empty list, not
            // null.
            final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long _tmpId;
                _tmpId = cursor.getLong(categoryIdIndex);
                final long _tmpTimeCreated;
                _tmpTimeCreated = cursor.getLong(timeCreatedIndex);
                final long _tmpTimeUpdated;
                _tmpTimeUpdated = cursor.getLong(timeUpdatedIndex);
                final int _tmpColor;
                // Color is the only column read as int. Reading it as long would not match the
                // constructor.
                _tmpColor = cursor.getInt(colorIndex);
                final String _tmpCategoryOptions;
                _tmpCategoryOptions = cursor.getString(categoryOptionsIndex);
                final String _tmpIcon;
                _tmpIcon = cursor.getString(iconIndex);
                final String _tmpTitle;
                _tmpTitle = cursor.getString(titleIndex);
                final String _tmpDescription;
                _tmpDescription = cursor.getString(descriptionIndex);
                // Eight values per row are passed in constructor order. The two timestamps are
                // both long, so swapping them would compile silently.
                _result.add(new CategoryEntity(_tmpId, _tmpTimeCreated, _tmpTimeUpdated, _tmpColor, _tmpCategoryOptions, _tmpIcon, _tmpTitle, _tmpDescription));
            }
            // The return value is the filled list. The finally block below still runs before the
            // caller receives it.
            return _result;
        } finally {
            // The cursor closes first, then release(); both run even if a read throws.
            cursor.close();
            statement.release();
        }
    }
}
