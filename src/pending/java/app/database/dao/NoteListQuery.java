package app.database.dao;

import android.database.Cursor;

import app.data.entity.AttachmentEntity;
import app.data.entity.NoteEntity;
import app.data.entity.NoteWithAttachmentsDto;
import app.database.DatabaseConnection;
import app.database.SqlQuery;
import app.database.util.ColumnInfo;
import app.database.util.CursorUtil;
import app.util.LongArrayMap;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Loads notes with their attachments. Rows are read twice: once to collect ids, once to build
 * results.
 */
public final class NoteListQuery implements Callable<ArrayList<NoteWithAttachmentsDto>> {
    public final NoteDaoImpl database;

    public final SqlQuery query;

    public NoteListQuery(NoteDaoImpl dao, SqlQuery query) {
        super();
        this.database = dao;
        this.query = query;
    }

    public ArrayList<NoteWithAttachmentsDto> call() {
        DatabaseConnection db = this.database.db;
        // The note query and the attachment fetch share one transaction, so both read the same
        // database state.
        db.beginTransaction();
        try {
            Cursor cur = CursorUtil.query(db, this.query, true);
            try {
                int noteIdIndex = ColumnInfo.columnIndex(cur, "note_id");
                int timeCreatedIndex = ColumnInfo.columnIndex(cur, "time_created");
                int timeUpdatedIndex = ColumnInfo.columnIndex(cur, "time_updated");
                int isFavouriteIndex = ColumnInfo.columnIndex(cur, "is_favourite");
                int noteOptionsIndex = ColumnInfo.columnIndex(cur, "note_options");
                int orderDataIndex = ColumnInfo.columnIndex(cur, "order_data");
                int categoryIdsIndex = ColumnInfo.columnIndex(cur, "category_ids");
                int noteStatusIndex = ColumnInfo.columnIndex(cur, "note_status");
                int noteTypeIndex = ColumnInfo.columnIndex(cur, "note_type");
                int titleIndex = ColumnInfo.columnIndex(cur, "title");
                int contentIndex = ColumnInfo.columnIndex(cur, "content");
                // Collect the note ids first so their attachments can be fetched in one pass
                LongArrayMap<ArrayList<AttachmentEntity>> attachmentsByNoteId = new LongArrayMap<>();
                while (cur.moveToNext()) {
                    long noteId = cur.getLong(noteIdIndex);
                    if (!attachmentsByNoteId.containsKey(noteId)) {
                        // Rows repeating a note id share one list, so each note's attachments are
                        // fetched once.
                        attachmentsByNoteId.put(new ArrayList<>(), noteId);
                    }
                }

                // Rewinds before the first row so the second loop starts again from the first row.
                cur.moveToPosition(-1);
                this.database.fetchAttachments(attachmentsByNoteId);
                // One result per row, in cursor order. An empty cursor yields an empty list.
                ArrayList<NoteWithAttachmentsDto> result = new ArrayList<>(cur.getCount());
                while (cur.moveToNext()) {
                    NoteEntity note = new NoteEntity(cur.getLong(noteIdIndex), cur.getLong(timeCreatedIndex), cur.getLong(timeUpdatedIndex), cur.getInt(isFavouriteIndex) != 0, cur.getString(noteOptionsIndex), cur.getString(orderDataIndex), cur.getString(categoryIdsIndex), cur.getString(noteStatusIndex), cur.getString(noteTypeIndex), cur.getString(titleIndex), cur.getString(contentIndex));
                    result.add(new NoteWithAttachmentsDto(note, attachmentsByNoteId.get(null, cur.getLong(noteIdIndex))));
                }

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
     * The query is released only when this object is finalized, not at the end of call().
     */
    public void finalize() {
        this.query.release();
    }
}
