package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteAttachmentsCallable implements Callable {
    public final AttachmentDaoImpl dao;
    public final List attachments;

    public DeleteAttachmentsCallable(AttachmentDaoImpl dao, ArrayList attachments) {
        this.dao = dao;
        this.attachments = attachments;
    }

    @Override
    public final Object call() {
        final a4.o_2 database = dao.database;
        // o() follows only a normal return from f, k() runs on every exit, and success yields
        // oj.j.a.
        database.c();
        try {
            dao.deletionAdapter.f(attachments);
            database.o();
            return oj.j.a;
        } finally {
            database.k();
        }
    }
}
