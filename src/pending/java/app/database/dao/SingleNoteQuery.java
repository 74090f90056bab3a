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
 * Returns the note from the first row with its attachments, or null when no row matches.
 */
public final class SingleNoteQuery implements Callable<NoteWithAttachmentsDto> {
    public final NoteDaoImpl database;

    public final SqlQuery query;

    public SingleNoteQuery(NoteDaoImpl dao, SqlQuery query) {
        super();
        this.database = dao;
        this.query = query;
    }

    public NoteWithAttachmentsDto call() {
        DatabaseConnection db = this.database.db;
        db.beginTransaction();
        try {
            // Both reads run inside one transaction, so the attachments match the notes read here.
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
                // All rows feed the id map, so attachments are fetched for every id even though
                // only the first row is used.
                while (cur.moveToNext()) {
                    long noteId = cur.getLong(noteIdIndex);
                    if (!attachmentsByNoteId.containsKey(noteId)) {
                        attachmentsByNoteId.put(new ArrayList<>(), noteId);
                    }
                }

                // Rewinds the cursor after the id pass, before the attachment fetch and the read
                // of the first row.
                cur.moveToPosition(-1);
                this.database.fetchAttachments(attachmentsByNoteId);
                NoteWithAttachmentsDto result = null;
                if (cur.moveToFirst()) {
                    NoteEntity note = new NoteEntity(cur.getLong(noteIdIndex), cur.getLong(timeCreatedIndex), cur.getLong(timeUpdatedIndex), cur.getInt(isFavouriteIndex) != 0, cur.getString(noteOptionsIndex), cur.getString(orderDataIndex), cur.getString(categoryIdsIndex), cur.getString(noteStatusIndex), cur.getString(noteTypeIndex), cur.getString(titleIndex), cur.getString(contentIndex));
                    result = new NoteWithAttachmentsDto(note, attachmentsByNoteId.get(null, cur.getLong(noteIdIndex)));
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
     * Releases the query only when this object is finalized, so call() never releases it.
     */
    public void finalize() {
        this.query.release();
    }
}
