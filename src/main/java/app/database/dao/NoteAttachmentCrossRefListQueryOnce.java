/*
 * Lists note-to-attachment pairs from a statement that stays with this callable between runs. Each
 * call opens a cursor on the DAO's database, resolves the two id columns by name, builds one
 * NoteAttachmentCrossRef2 per row in cursor order, and closes the cursor before returning.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.entity.NoteAttachmentCrossRef2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NoteAttachmentCrossRefListQueryOnce implements Callable {
    public final NoteAttachmentCrossRefDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public NoteAttachmentCrossRefListQueryOnce(NoteAttachmentCrossRefDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The query is released only once this callable is collected, so it can be run again.
    @Override
    public final void finalize() {
        statement.release();
    }

    /**
     * call leaves release() to finalize, so every call reuses the same statement object.
     */
    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        final androidx.room.RoomSQLiteQuery statement = this.statement;
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
        try {
            // A missing note_id or attachment_id column throws here, and no list is built.
            final int noteIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "note_id");
            final int attachmentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
            // The capacity is the row count. Zero rows return an empty list.
            final List<NoteAttachmentCrossRef2> _result = new ArrayList<NoteAttachmentCrossRef2>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long _tmpNoteId;
                _tmpNoteId = cursor.getLong(noteIdIndex);
                final long _tmpAttachmentId;
                _tmpAttachmentId = cursor.getLong(attachmentIdIndex);
                // The argument order is note id, then attachment id. Both are longs, so swapping
                // them would compile but link the wrong records.
                _result.add(new NoteAttachmentCrossRef2(_tmpNoteId, _tmpAttachmentId));
            }
            return _result;
        } finally {
            // Only the cursor is closed here, even when a read throws. The statement stays
            // unreleased.
            cursor.close();
        }
    }
}
