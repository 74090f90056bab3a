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
 * Returns the note from the first row with its attachments, or null when the query returns no
 * rows.
 */
public final class FirstNoteQuery implements Callable<NoteWithAttachmentsDto> {
    public final NoteDaoImpl database;

    public final SqlQuery query;

    public FirstNoteQuery(NoteDaoImpl dao, SqlQuery query) {
        super();
        this.database = dao;
        this.query = query;
    }

    public NoteWithAttachmentsDto call() {
        DatabaseConnection db = this.database.db;
        db.beginTransaction();
        try {
            // Notes and attachments are read in one transaction, so they see the same database
            // state.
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
                // Every row's id is collected even though only the first row becomes a result.
                while (cur.moveToNext()) {
                    long noteId = cur.getLong(noteIdIndex);
                    if (!attachmentsByNoteId.containsKey(noteId)) {
                        attachmentsByNoteId.put(new ArrayList<>(), noteId);
                    }
                }

                // Rewinds the cursor after the id pass. moveToFirst below also moves to the first
                // row.
                cur.moveToPosition(-1);
                this.database.fetchAttachments(attachmentsByNoteId);
                NoteWithAttachmentsDto result = null;
                if (cur.moveToFirst()) {
                    // A non-zero is_favourite counts as true.
                    NoteEntity note = new NoteEntity(cur.getLong(noteIdIndex), cur.getLong(timeCreatedIndex), cur.getLong(timeUpdatedIndex), cur.getInt(isFavouriteIndex) != 0, cur.getString(noteOptionsIndex), cur.getString(orderDataIndex), cur.getString(categoryIdsIndex), cur.getString(noteStatusIndex), cur.getString(noteTypeIndex), cur.getString(titleIndex), cur.getString(contentIndex));
                    result = new NoteWithAttachmentsDto(note, attachmentsByNoteId.get(null, cur.getLong(noteIdIndex)));
                }

                db.setTransactionSuccessful();
                return result;
            }
            finally {
                cur.close();
                // The query is released when call() ends, whether it returns or throws.
                this.query.release();
            }
        }
        finally {
            db.endTransaction();
        }
    }
}
