package app.database.dao;

import app.data.entity.CategoryEntity;

import java.util.concurrent.Callable;

public final class InsertCategoryCallable implements Callable {
    public final CategoryDaoImpl dao;
    public final CategoryEntity category;

    public InsertCategoryCallable(CategoryDaoImpl dao, CategoryEntity category) {
        this.dao = dao;
        this.category = category;
    }

    @Override
    public final Object call() {
        final a4.o_2 database = dao.database;
        // A single entity goes to e; o() follows only its normal return, k() runs on every exit,
        // and success returns oj.j.a.
        database.c();
        try {
            dao.deletionAdapter.e(category);
            database.o();
            return oj.j.a;
        } finally {
            database.k();
        }
    }
}
