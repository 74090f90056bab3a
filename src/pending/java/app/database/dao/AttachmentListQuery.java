package app.database.dao;

import android.database.Cursor;

import app.data.entity.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AttachmentListQuery implements Callable {
    public final AttachmentDaoImpl dao;
    public final a4.t_2 statement;

    public AttachmentListQuery(AttachmentDaoImpl dao, a4.t_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The query is released only once this callable is collected, so it can be run again.
    @Override
    public final void finalize() {
        statement.h();
    }

    @Override
    public final Object call() {
        final a4.o_2 database = dao.database;
        final a4.t_2 statement = this.statement;
        // The statement is not passed to h() here, so it stays usable until finalize runs.
        final Cursor cursor = c4.b_2.b(database, statement, false);
        try {
            // Column indexes are looked up once by name; these names must match the columns the
            // statement returns.
            final int attachmentIdIndex = c4.a_2.a(cursor, "attachment_id");
            final int timeCreatedIndex = c4.a_2.a(cursor, "time_created");
            final int nameIndex = c4.a_2.a(cursor, "name");
            final int sizeIndex = c4.a_2.a(cursor, "size");
            final int mimeTypeIndex = c4.a_2.a(cursor, "mime_type");
            final int uriStringIndex = c4.a_2.a(cursor, "uri_string");
            final int durationMsIndex = c4.a_2.a(cursor, "duration_ms");
            // Capacity is the row count, for example 3 rows gives capacity 3; zero rows returns an
            // empty list.
            final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long _tmpAttachmentId;
                _tmpAttachmentId = cursor.getLong(attachmentIdIndex);
                final long _tmpTimeCreated;
                _tmpTimeCreated = cursor.getLong(timeCreatedIndex);
                final String _tmpName;
                _tmpName = cursor.getString(nameIndex);
                final long _tmpSize;
                _tmpSize = cursor.getLong(sizeIndex);
                final String _tmpMimeType;
                _tmpMimeType = cursor.getString(mimeTypeIndex);
                final String _tmpUriString;
                _tmpUriString = cursor.getString(uriStringIndex);
                final long _tmpDurationMs;
                _tmpDurationMs = cursor.getLong(durationMsIndex);
                _result.add(new AttachmentEntity(_tmpAttachmentId, _tmpTimeCreated, _tmpName, _tmpSize, _tmpMimeType, _tmpUriString, _tmpDurationMs));
            }
            return _result;
        } finally {
            // The cursor is closed even when a read throws, so this method never leaves it open.
            cursor.close();
        }
    }
}
