/*
 * Loads note-to-attachment link rows as NoteAttachmentCrossRef2 objects. A call opens a cursor on
 * the DAO's database, reads the two id columns for each row in order, and then gives back the
 * cursor and the statement.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.entity.NoteAttachmentCrossRef2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Same body as NoteAttachmentCrossRefListQuery: release() runs at the end of every call, not
 * from finalize.
 */
public final class NoteAttachmentCrossRefListReleasingQuery implements Callable {
    public final NoteAttachmentCrossRefDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public NoteAttachmentCrossRefListReleasingQuery(NoteAttachmentCrossRefDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        final androidx.room.RoomSQLiteQuery statement = this.statement;
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false);
        try {
            // Lookups are by column name, so column order is free, but a missing column throws.
            final int noteIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "note_id");
            final int attachmentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
            // The list is presized to the row count, and an empty cursor gives an empty list.
            final List<NoteAttachmentCrossRef2> _result = new ArrayList<NoteAttachmentCrossRef2>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long _tmpNoteId;
                _tmpNoteId = cursor.getLong(noteIdIndex);
                final long _tmpAttachmentId;
                _tmpAttachmentId = cursor.getLong(attachmentIdIndex);
                // Each row yields exactly one pair, note id first. Duplicate rows are kept as
                // duplicates.
                _result.add(new NoteAttachmentCrossRef2(_tmpNoteId, _tmpAttachmentId));
            }
            return _result;
        } finally {
            // Closing the cursor precedes release(), and both run even when a read throws.
            cursor.close();
            statement.release();
        }
    }
}
