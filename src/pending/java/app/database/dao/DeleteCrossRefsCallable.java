package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteCrossRefsCallable implements Callable {
    public final NoteAttachmentCrossRefDaoImpl dao;
    public final List refs;

    public DeleteCrossRefsCallable(NoteAttachmentCrossRefDaoImpl dao, ArrayList refs) {
        this.dao = dao;
        this.refs = refs;
    }

    @Override
    public final Object call() {
        final a4.o_2 database = dao.database;
        // o() follows only a normal return from f; k() runs on every exit; success returns oj.j.a.
        database.c();
        try {
            dao.crossRefInsertionAdapter.f(refs);
            database.o();
            return oj.j.a;
        } finally {
            database.k();
        }
    }
}
