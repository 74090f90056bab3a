package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NoteInsertCallable implements Callable {
    public final NoteDaoImpl dao;
    public final List notes;

    public NoteInsertCallable(NoteDaoImpl dao, ArrayList notes) {
        this.dao = dao;
        this.notes = notes;
    }

    @Override
    public final Object call() {
        final a4.o_2 database = dao.database;
        // o() is reached only if the adapter call returns; k() runs on every exit, including a
        // throw.
        database.c();
        try {
            qj.a_2 _result = dao.insertionAdapter.f(notes);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }
}
