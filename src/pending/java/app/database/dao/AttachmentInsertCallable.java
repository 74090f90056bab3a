package app.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AttachmentInsertCallable implements Callable {
    public final AttachmentDaoImpl dao;
    public final List attachments;

    public AttachmentInsertCallable(AttachmentDaoImpl dao, ArrayList attachments) {
        this.dao = dao;
        this.attachments = attachments;
    }

    @Override
    public final Object call() {
        final a4.o_2 database = dao.database;
        // o() is skipped if the adapter throws, while k() in finally still runs; the adapter's
        // qj.a_2 value is returned.
        database.c();
        try {
            qj.a_2 _result = dao.insertionAdapter.f(attachments);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }
}
