/*
 * Hands a list of categories to the DAO's deletion adapter within a single transaction, committing
 * every deletion together or none.
 */
package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteCategoryIdsCallable implements Callable {
    public final CategoryDaoImpl dao;
    public final List categories;

    public DeleteCategoryIdsCallable(CategoryDaoImpl dao, ArrayList categories) {
        this.dao = dao;
        this.categories = categories;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        // setTransactionSuccessful() runs only after handleMultiple returns normally; endTransaction()
        // runs on every exit; a successful call returns kotlin.Unit.INSTANCE.
        database.beginTransaction();
        try {
            // Items are passed as given, with no filtering or de-duplication here. An empty list
            // still begins and ends a transaction.
            dao.deletionAdapter.handleMultiple(categories);
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
