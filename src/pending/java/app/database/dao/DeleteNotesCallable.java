package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteNotesCallable implements Callable {
    public final NoteDaoImpl dao;
    public final List notes;

    public DeleteNotesCallable(NoteDaoImpl dao, ArrayList notes) {
        this.dao = dao;
        this.notes = notes;
    }

    @Override
    public final Object call() {
        final a4.o_2 database = dao.database;
        // o() runs only after f returns normally and k() on every exit; callers get oj.j.a, not
        // any adapter result.
        database.c();
        try {
            dao.deletionAdapter.f(notes);
            database.o();
            return oj.j.a;
        } finally {
            database.k();
        }
    }
}
