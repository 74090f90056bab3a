/*
 * Loads notes together with their attachments. A first pass over the note cursor collects each
 * distinct note id into a map of empty lists. That map is handed to the DAO's populateAttachments,
 * and a second pass then builds one NoteEntity per row and pairs it with the list stored under its
 * id. The work runs inside one transaction on the DAO's database, and the cursor and statement are
 * both freed at the end of the call.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.entity.AttachmentEntity;
import app.data.entity.NoteEntity;
import app.data.entity.NoteWithAttachmentsDto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The DAO provides both the database and the populateAttachments step used between the two passes.
 */
public final class NoteWithAttachmentsQuery implements Callable {
    public final NoteDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public NoteWithAttachmentsQuery(NoteDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final androidx.room.RoomDatabase database = dao.database;
        final androidx.room.RoomSQLiteQuery statement = this.statement;
        // beginTransaction() comes before the cursor is opened, and endTransaction() runs last, after
        // the cursor closes and release() runs.
        database.beginTransaction();
        // The transaction spans the note query and the populateAttachments call made inside it.
        try {
            final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, true);
            try {
                // All eleven note columns are resolved by name before any row is read. A missing
                // column throws and ends the transaction without success.
                final int noteIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "note_id");
                final int timeCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_created");
                final int timeUpdatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_updated");
                final int isFavouriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_favourite");
                final int noteOptionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "note_options");
                final int orderDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order_data");
                final int categoryIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category_ids");
                final int noteStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "note_status");
                final int noteTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "note_type");
                final int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                final int contentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content");
                // First pass collects the note ids so their attachments can be loaded in one batch.
                final androidx.collection.LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new androidx.collection.LongSparseArray<ArrayList<AttachmentEntity>>();
                // The first pass reads only note ids. For rows with ids 5, 5 and 9, the map ends
                // up with two keys, 5 and 9, each with its own empty list.
                while (cursor.moveToNext()) {
                    final long _key;
                    _key = cursor.getLong(noteIdIndex);
                    // put is called only when containsKey returns false for this key.
                    if (!_collectionAttachments.containsKey(_key)) {
                        _collectionAttachments.put(_key, new ArrayList<AttachmentEntity>());
                    }
                }
                // Rewinding to before the first row lets the second loop start from the beginning.
                // Without it, moveToNext would return false at once and the result would be empty.
                cursor.moveToPosition(-1);
                // The map, holding one list per distinct note id, is passed to populateAttachments
                // before the second pass reads from it.
                dao.populateAttachments(_collectionAttachments);
                // The result list is sized to the row count, one DTO per row, including duplicate
                // ids.
                final List<NoteWithAttachmentsDto> _result = new ArrayList<NoteWithAttachmentsDto>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final NoteEntity _item;
                    final long _tmpId;
                    _tmpId = cursor.getLong(noteIdIndex);
                    final long _tmpTimeCreated;
                    _tmpTimeCreated = cursor.getLong(timeCreatedIndex);
                    final long _tmpTimeUpdated;
                    _tmpTimeUpdated = cursor.getLong(timeUpdatedIndex);
                    final boolean _tmpIsFavourite;
                    final int _tmp;
                    _tmp = cursor.getInt(isFavouriteIndex);
                    // The stored integer becomes a boolean. Zero is false, and any other value,
                    // such as 1 or -1, is true.
                    _tmpIsFavourite = _tmp != 0;
                    final String _tmpNoteOptions;
                    _tmpNoteOptions = cursor.getString(noteOptionsIndex);
                    final String _tmpOrderData;
                    _tmpOrderData = cursor.getString(orderDataIndex);
                    final String _tmpCategoryIds;
                    _tmpCategoryIds = cursor.getString(categoryIdsIndex);
                    final String _tmpNoteStatus;
                    _tmpNoteStatus = cursor.getString(noteStatusIndex);
                    final String _tmpNoteType;
                    _tmpNoteType = cursor.getString(noteTypeIndex);
                    final String _tmpTitle;
                    _tmpTitle = cursor.getString(titleIndex);
                    final String _tmpContent;
                    _tmpContent = cursor.getString(contentIndex);
                    // The constructor takes eleven values in column order. Several adjacent ones
                    // are strings, so a swap would compile silently.
                    _item = new NoteEntity(_tmpId, _tmpTimeCreated, _tmpTimeUpdated, _tmpIsFavourite, _tmpNoteOptions, _tmpOrderData, _tmpCategoryIds, _tmpNoteStatus, _tmpNoteType, _tmpTitle, _tmpContent);
                    final ArrayList<AttachmentEntity> _tmpAttachmentsCollection;
                    final long _key_1;
                    _key_1 = cursor.getLong(noteIdIndex);
                    // The id read on this row picks the list. Because every id was given an entry
                    // in the first pass, rows that share an id get the same list object.
                    _tmpAttachmentsCollection = _collectionAttachments.get(_key_1);
                    _result.add(new NoteWithAttachmentsDto(_item, _tmpAttachmentsCollection));
                }
                // setTransactionSuccessful() runs only after every row is built; a throw anywhere skips
                // it but still reaches the finally blocks.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            // If any step threw, setTransactionSuccessful was skipped, so this ends the
            // transaction without marking it successful.
            database.endTransaction();
        }
    }
}
