/*
 * Backs the categories table with Room. The constructor builds one insertion, one deletion and one
 * update adapter, and the update adapter borrows the insertion adapter's binding. Single-entity
 * and list writes run in callables that open their own transaction, so a write is committed only
 * when every statement returns normally; reads run outside a transaction.
 */
package app.database.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of CategoryDao.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase database;

    // Shared with the update adapter below, whose binding depends on it.
    public final CategoryInsertionAdapter categoryInsertionAdapter;

    public final EntityDeletionOrUpdateAdapter<CategoryEntity> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<CategoryEntity> updateAdapter;

    public CategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.categoryInsertionAdapter = new CategoryInsertionAdapter(database);
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CategoryEntity>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `categories` WHERE `category_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        // The ninth placeholder is the WHERE id, bound after the insertion adapter's binding fills
        // the SET values, so that binding must fill exactly placeholders 1 to 8 in the order of
        // this SET list.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CategoryEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `categories` SET `category_id` = ?,`time_created` = ?,`time_updated` = ?,`color` = ?,`category_options` = ?,`icon` = ?,`title` = ?,`description` = ? WHERE `category_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
                categoryInsertionAdapter.bind(statement, entity);
                statement.bindLong(9, entity.getId());
            }
        };
    }

    @Override
    public Flow<List<CategoryEntity>> observeCategories() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM categories", 0);
        // The flow reruns the select each time the categories table changes, and the false flag
        // keeps it out of a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"categories"}, new CategoryListQuery(this, statement));
    }

    @Override
    public Object queryCategories(Continuation<? super List<CategoryEntity>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM categories", 0);
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new CategoryListReleasingQuery(this, statement), continuation);
    }

    @Override
    public Object insertCategory(final CategoryEntity category, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // The transaction makes the insert commit only if insertAndReturnId returns
                // normally; a throw skips setTransactionSuccessful and endTransaction rolls back.
                database.beginTransaction();
                try {
                    // The result is the new row id.
                    final Long result = categoryInsertionAdapter.insertAndReturnId(category);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertCategories(final List<CategoryEntity> categories, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                // One transaction covers the whole list, so a failure on any entity rolls back
                // those inserted before it.
                database.beginTransaction();
                try {
                    // Ids come back one per entity in list order; an empty list inserts nothing
                    // and returns an empty list.
                    final List<Long> result = categoryInsertionAdapter.insertAndReturnIdsList(categories);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCategory(final CategoryEntity category, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // The count of updated rows that handle returns is dropped; an id with no row
                    // changes nothing and still succeeds.
                    updateAdapter.handle(category);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCategories(final List<CategoryEntity> categories, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // All entities update in one transaction; a throw on any one rolls back the
                    // others.
                    updateAdapter.handleMultiple(categories);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteCategory(CategoryEntity category, Continuation<? super Unit> continuation) {
        // The delete callable keeps the same commit rule in its own class.
        return CoroutinesRoom.execute(database, true, new DeleteCategoryCallable(this, category), continuation);
    }

    @Override
    public Object deleteCategories(List<CategoryEntity> categories, Continuation<? super Unit> continuation) {
        // Copies the list before handing it to the callable, so later changes by the caller do not
        // reach the delete.
        return CoroutinesRoom.execute(database, true, new DeleteCategoryIdsCallable(this, new ArrayList(categories)), continuation);
    }
}
