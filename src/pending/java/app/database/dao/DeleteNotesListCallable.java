package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteNotesListCallable implements Callable {
    public final NoteDaoImpl dao;
    public final List notes;

    public DeleteNotesListCallable(NoteDaoImpl dao, ArrayList notes) {
        this.dao = dao;
        this.notes = notes;
    }

    @Override
    public final Object call() {
        final a4.o_2 database = dao.database;
        // o() follows only a normal return from f; k() runs on every exit; success returns oj.j.a.
        database.c();
        try {
            dao.updateAdapter.f(notes);
            database.o();
            return oj.j.a;
        } finally {
            database.k();
        }
    }
}
