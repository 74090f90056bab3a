/*
 * Runs a stored attachment query on the owning DAO's database and turns each result row into an
 * AttachmentEntity, returning them as a list. The DAO is used only to reach its database. The same
 * statement object is kept across calls, so one instance can run the query many times. Each call
 * opens a fresh cursor, looks up seven columns by name, reads the rows in order and closes the
 * cursor before returning.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.entity.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AttachmentListQuery implements Callable {
    public final AttachmentDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public AttachmentListQuery(AttachmentDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The query is released only once this callable is collected, so it can be run again.
    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        final androidx.room.RoomSQLiteQuery statement = this.statement;
        // release() is not called on the statement here, so it stays usable until finalize runs.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
        try {
            // Column positions are looked up by name once per call, so the query may return the
            // columns in any order or with extra columns. A missing column throws before any row
            // is read.
            final int attachmentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
            final int timeCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_created");
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
            final int mimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mime_type");
            final int uriStringIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uri_string");
            final int durationMsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration_ms");
            // The list is presized to the row count. An empty result gives an empty list, never
            // null.
            final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in query
            // order.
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
                // The arguments must follow AttachmentEntity's constructor order: id, creation
                // time, name, size, MIME type, URI string, duration.
                _result.add(new AttachmentEntity(_tmpAttachmentId, _tmpTimeCreated, _tmpName, _tmpSize, _tmpMimeType, _tmpUriString, _tmpDurationMs));
            }
            return _result;
        } finally {
            // Closing the cursor in finally frees it even if a lookup or read throws. The
            // statement itself is left unreleased here.
            cursor.close();
        }
    }
}
