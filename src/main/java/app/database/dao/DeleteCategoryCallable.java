package app.database.dao;

import app.data.entity.CategoryEntity;

import java.util.concurrent.Callable;

public final class DeleteCategoryCallable implements Callable {
    public final CategoryDaoImpl dao;
    public final CategoryEntity category;

    public DeleteCategoryCallable(CategoryDaoImpl dao, CategoryEntity category) {
        this.dao = dao;
        this.category = category;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        // A single entity goes to handle; setTransactionSuccessful() follows only its normal return,
        // endTransaction() runs on every exit, and success returns kotlin.Unit.INSTANCE.
        database.beginTransaction();
        try {
            dao.deletionAdapter.handle(category);
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
