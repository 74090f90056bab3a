/*
 * Inserts a whole list of categories in one transaction through the insertion adapter of the given
 * CategoryDaoImpl.
 */
package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertCategoriesCallable implements Callable {
    public final CategoryDaoImpl dao;
    public final List categories;

    public InsertCategoriesCallable(CategoryDaoImpl dao, ArrayList categories) {
        this.dao = dao;
        this.categories = categories;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        // setTransactionSuccessful() follows only a normal return from insert, endTransaction() runs on
        // every exit, and success returns kotlin.Unit.INSTANCE.
        database.beginTransaction();
        try {
            // Unlike insertCategories, insert drops the new row ids, so the caller learns only
            // whether the whole list went in.
            dao.categoryInsertionAdapter.insert(categories);
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
