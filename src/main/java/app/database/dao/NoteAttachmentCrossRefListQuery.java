/*
 * Reads note-to-attachment link rows into NoteAttachmentCrossRef2 pairs. Each call opens a cursor
 * on the DAO's database, maps the two id columns row by row in cursor order, and afterwards closes
 * the cursor and releases the statement.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.entity.NoteAttachmentCrossRef2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NoteAttachmentCrossRefListQuery implements Callable {
    public final NoteAttachmentCrossRefDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public NoteAttachmentCrossRefListQuery(NoteAttachmentCrossRefDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        final androidx.room.RoomSQLiteQuery statement = this.statement;
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
        try {
            // Both ids are resolved by column name. A query that lacks either column throws before
            // reading.
            final int noteIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "note_id");
            final int attachmentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
            // An empty result yields an empty list, never null.
            final List<NoteAttachmentCrossRef2> _result = new ArrayList<NoteAttachmentCrossRef2>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long _tmpNoteId;
                _tmpNoteId = cursor.getLong(noteIdIndex);
                final long _tmpAttachmentId;
                _tmpAttachmentId = cursor.getLong(attachmentIdIndex);
                // Each row becomes one pair, with the note id first and then the attachment id.
                // Repeated rows give repeated pairs.
                _result.add(new NoteAttachmentCrossRef2(_tmpNoteId, _tmpAttachmentId));
            }
            return _result;
        } finally {
            // release() runs after every call, once the cursor is closed, even if a read throws.
            cursor.close();
            statement.release();
        }
    }
}
