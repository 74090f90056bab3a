/*
 * Builds the insert SQL for category rows and binds a CategoryEntity's eight fields to it by
 * position.
 */
package app.database.dao;

import app.data.entity.CategoryEntity;

public final class CategoryInsertionAdapter extends androidx.room.EntityInsertionAdapter<CategoryEntity> {
    CategoryInsertionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint clash such as a repeated category_id fails the statement
        // instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `categories` (`category_id`,`time_created`,`time_updated`,`color`,`category_options`,`icon`,`title`,`description`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CategoryEntity entity) {
        final CategoryEntity value = entity;
        // Indexes 1 to 8 follow the column list in createQuery. Reordering one side without the
        // other writes values into the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTimeCreated());
        statement.bindLong(3, value.getTimeUpdated());
        statement.bindLong(4, value.getColor());
        // The four text fields go through bindString, and the four numeric ones through bindLong.
        statement.bindString(5, value.getCategoryOptions());
        statement.bindString(6, value.getIcon());
        statement.bindString(7, value.getTitle());
        statement.bindString(8, value.getDescription());
    }
}
