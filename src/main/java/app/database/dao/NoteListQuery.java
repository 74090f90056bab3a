/*
 * Loads every note matched by the query, each paired with its attachment list, inside one database
 * transaction. call() makes a first cursor pass that keys a LongSparseArray by distinct note id,
 * passes the map to the DAO's populateAttachments, rewinds, and then builds one result entry per
 * row. The cursor is closed after each call, but the query is released only in finalize, so call()
 * can run more than once on the same query until this object is collected.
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

public final class NoteListQuery implements Callable<ArrayList<NoteWithAttachmentsDto>> {
    public final NoteDaoImpl database;

    public final RoomSQLiteQuery query;

    public NoteListQuery(NoteDaoImpl dao, RoomSQLiteQuery query) {
        super();
        this.database = dao;
        this.query = query;
    }

    public ArrayList<NoteWithAttachmentsDto> call() {
        RoomDatabase db = this.database.database;
        db.beginTransaction();
        try {
            Cursor cur = DBUtil.query(db, this.query, true);
            try {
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
                // Keys hold distinct ids only, so two rows with id 7 end up pointing at one shared
                // list.
                while (cur.moveToNext()) {
                    long noteId = cur.getLong(noteIdIndex);
                    if (!attachmentsByNoteId.containsKey(noteId)) {
                        attachmentsByNoteId.put(noteId, new ArrayList<>());
                    }
                }

                // Needed because the loop below starts with moveToNext; without the rewind the
                // cursor would already be past the last row and the result would be empty.
                cur.moveToPosition(-1);
                this.database.populateAttachments(attachmentsByNoteId);
                // Sized to the row count, so duplicate ids still produce one entry per row.
                ArrayList<NoteWithAttachmentsDto> result = new ArrayList<>(cur.getCount());
                while (cur.moveToNext()) {
                    // is_favourite is stored as an integer; any non-zero value maps to true.
                    NoteEntity note = new NoteEntity(cur.getLong(noteIdIndex), cur.getLong(timeCreatedIndex), cur.getLong(timeUpdatedIndex), cur.getInt(isFavouriteIndex) != 0, cur.getString(noteOptionsIndex), cur.getString(orderDataIndex), cur.getString(categoryIdsIndex), cur.getString(noteStatusIndex), cur.getString(noteTypeIndex), cur.getString(titleIndex), cur.getString(contentIndex));
                    result.add(new NoteWithAttachmentsDto(note, attachmentsByNoteId.get(cur.getLong(noteIdIndex))));
                }

                // Skipped if mapping throws, in which case endTransaction below ends the
                // transaction unmarked.
                db.setTransactionSuccessful();
                return result;
            }
            finally {
                cur.close();
            }
        }
        finally {
            db.endTransaction();
        }
    }

    /**
     * Runs when the garbage collector finalizes this object, the only point at which the query is
     * released.
     */
    public void finalize() {
        this.query.release();
    }
}
