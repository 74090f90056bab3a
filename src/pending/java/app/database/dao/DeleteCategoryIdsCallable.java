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
        final a4.o_2 database = dao.database;
        // o() runs only after f returns normally; k() runs on every exit; a successful call
        // returns oj.j.a.
        database.c();
        try {
            dao.deletionAdapter.f(categories);
            database.o();
            return oj.j.a;
        } finally {
            database.k();
        }
    }
}
