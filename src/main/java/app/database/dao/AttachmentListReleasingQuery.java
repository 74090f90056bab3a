/*
 * Reads attachment rows into a list of AttachmentEntity objects using a statement tied to this
 * callable. Each call opens a cursor on the DAO's database, maps the seven named columns row by
 * row, and then gives up both the cursor and the statement.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.entity.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unlike AttachmentListQuery, this class calls release() at the end of every call instead of
 * in finalize.
 */
public final class AttachmentListReleasingQuery implements Callable {
    public final AttachmentDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public AttachmentListReleasingQuery(AttachmentDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        final androidx.room.RoomSQLiteQuery statement = this.statement;
        // The third argument is false, and no transaction is opened around this read.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
        try {
            // Each index is resolved by column name rather than by position, so the SELECT's
            // column order does not matter. A missing name throws before any row is built.
            final int attachmentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
            final int timeCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_created");
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
            final int mimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mime_type");
            final int uriStringIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uri_string");
            final int durationMsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration_ms");
            // The capacity comes from the row count. Zero rows yields an empty list rather than
            // null.
            final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(cursor.getCount());
            // Rows are visited once each, from the first onward, and list order matches cursor
            // order.
            while (cursor.moveToNext()) {
                final long _tmpAttachmentId;
                _tmpAttachmentId = cursor.getLong(attachmentIdIndex);
                final long _tmpTimeCreated;
                _tmpTimeCreated = cursor.getLong(timeCreatedIndex);
                final String _tmpName;
                // Text columns go straight to the entity, with no null check or conversion in this
                // loop.
                _tmpName = cursor.getString(nameIndex);
                final long _tmpSize;
                _tmpSize = cursor.getLong(sizeIndex);
                final String _tmpMimeType;
                _tmpMimeType = cursor.getString(mimeTypeIndex);
                final String _tmpUriString;
                _tmpUriString = cursor.getString(uriStringIndex);
                final long _tmpDurationMs;
                _tmpDurationMs = cursor.getLong(durationMsIndex);
                // There are seven values per row, in the constructor's order. Swapping two long
                // arguments, such as size and duration, would compile but store wrong values.
                _result.add(new AttachmentEntity(_tmpAttachmentId, _tmpTimeCreated, _tmpName, _tmpSize, _tmpMimeType, _tmpUriString, _tmpDurationMs));
            }
            return _result;
        } finally {
            // The cursor closes before release() runs, and both run even if reading a row throws.
            cursor.close();
            statement.release();
        }
    }
}
