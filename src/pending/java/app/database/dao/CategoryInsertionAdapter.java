package app.database.dao;

import app.data.entity.CategoryEntity;

public final class CategoryInsertionAdapter extends a4.i_2 {
    protected CategoryInsertionAdapter() {
        super(null);
    }

    @Override
    public final String b() {
        // INSERT OR ABORT fails the statement on a constraint conflict instead of replacing or
        // ignoring the row.
        return "INSERT OR ABORT INTO `categories` (`category_id`,`time_created`,`time_updated`,`color`,`category_options`,`icon`,`title`,`description`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(e4.f_2 statement, Object entity) {
        final CategoryEntity value = (CategoryEntity) entity;
        // Positions are 1-based and match the column list: 1 is category_id, 8 is description.
        statement.l0(1, value.id);
        statement.l0(2, value.timeCreated);
        statement.l0(3, value.timeUpdated);
        statement.l0(4, value.color);
        statement.x(5, value.categoryOptions);
        statement.x(6, value.icon);
        statement.x(7, value.title);
        statement.x(8, value.description);
    }
}
