/*
 * Loads at most one note with its attachment list inside one database transaction. call() reads
 * the query's cursor once to key a LongSparseArray by every distinct note id, hands that map to
 * the DAO's populateAttachments, then rewinds and maps only the first row. The transaction is
 * marked successful only after mapping succeeds. The cursor is closed and the query released at
 * the end of call(), before the transaction ends.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.entity.AttachmentEntity;
import app.data.entity.NoteEntity;
import app.data.entity.NoteWithAttachmentsDto;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FirstNoteQuery implements Callable<NoteWithAttachmentsDto> {
    /**
     * DAO whose database field supplies the RoomDatabase and whose populateAttachments receives
     * the id map.
     */
    public final NoteDaoImpl database;

    public final RoomSQLiteQuery query;

    public FirstNoteQuery(NoteDaoImpl dao, RoomSQLiteQuery query) {
        super();
        this.database = dao;
        this.query = query;
    }

    public NoteWithAttachmentsDto call() {
        RoomDatabase db = this.database.database;
        db.beginTransaction();
        try {
            Cursor cur = DBUtil.query(db, this.query, true);
            try {
                // Indexes are looked up by column name, so a column missing from the result throws
                // here before any row is read.
                int noteIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "note_id");
                int timeCreatedIndex = CursorUtil.getColumnIndexOrThrow(cur, "time_created");
                int timeUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cur, "time_updated");
                int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cur, "is_favourite");
                int noteOptionsIndex = CursorUtil.getColumnIndexOrThrow(cur, "note_options");
                int orderDataIndex = CursorUtil.getColumnIndexOrThrow(cur, "order_data");
                int categoryIdsIndex = CursorUtil.getColumnIndexOrThrow(cur, "category_ids");
                int noteStatusIndex = CursorUtil.getColumnIndexOrThrow(cur, "note_status");
                int noteTypeIndex = CursorUtil.getColumnIndexOrThrow(cur, "note_type");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cur, "title");
                int contentIndex = CursorUtil.getColumnIndexOrThrow(cur, "content");
                // Collect the note ids first so their attachments can be fetched in one pass
                LongSparseArray<ArrayList<AttachmentEntity>> attachmentsByNoteId = new LongSparseArray<>();
                // Rows with ids 5, 5, 9 give keys 5 and 9, each with one empty list; a repeated id
                // keeps the list created for its first row.
                while (cur.moveToNext()) {
                    long noteId = cur.getLong(noteIdIndex);
                    if (!attachmentsByNoteId.containsKey(noteId)) {
                        attachmentsByNoteId.put(noteId, new ArrayList<>());
                    }
                }

                // Rewinds to before the first row, since the id pass left the cursor past the last
                // one.
                cur.moveToPosition(-1);
                this.database.populateAttachments(attachmentsByNoteId);
                NoteWithAttachmentsDto result = null;
                // An empty result set skips this block, so call() returns null.
                if (cur.moveToFirst()) {
                    NoteEntity note = new NoteEntity(cur.getLong(noteIdIndex), cur.getLong(timeCreatedIndex), cur.getLong(timeUpdatedIndex), cur.getInt(isFavouriteIndex) != 0, cur.getString(noteOptionsIndex), cur.getString(orderDataIndex), cur.getString(categoryIdsIndex), cur.getString(noteStatusIndex), cur.getString(noteTypeIndex), cur.getString(titleIndex), cur.getString(contentIndex));
                    // The list is fetched by this row's id, so it is the one that
                    // populateAttachments received for that id.
                    result = new NoteWithAttachmentsDto(note, attachmentsByNoteId.get(cur.getLong(noteIdIndex)));
                }

                // Reached only when nothing above threw; otherwise endTransaction ends the
                // transaction without it being marked successful.
                db.setTransactionSuccessful();
                return result;
            }
            finally {
                cur.close();
                // The query is released here, after the cursor is closed, so it is not kept beyond
                // this call.
                this.query.release();
            }
        }
        finally {
            db.endTransaction();
        }
    }
}
