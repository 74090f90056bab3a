package app.database.dao;

import android.database.Cursor;

import app.data.entity.AttachmentEntity;
import app.data.entity.NoteEntity;
import app.data.entity.NoteWithAttachmentsDto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NoteWithAttachmentsQuery implements Callable {
    public final NoteDaoImpl dao;
    public final a4.t_2 statement;

    public NoteWithAttachmentsQuery(NoteDaoImpl dao, a4.t_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final a4.o_2 database = dao.database;
        final a4.t_2 statement = this.statement;
        // c() comes before the cursor is opened, and k() runs last, after the cursor closes and
        // h() runs.
        database.c();
        try {
            // The flag passed here is true, unlike the single-table queries, which pass false.
            final Cursor cursor = c4.b_2.b(database, statement, true);
            try {
                final int noteIdIndex = c4.a_2.a(cursor, "note_id");
                final int timeCreatedIndex = c4.a_2.a(cursor, "time_created");
                final int timeUpdatedIndex = c4.a_2.a(cursor, "time_updated");
                final int isFavouriteIndex = c4.a_2.a(cursor, "is_favourite");
                final int noteOptionsIndex = c4.a_2.a(cursor, "note_options");
                final int orderDataIndex = c4.a_2.a(cursor, "order_data");
                final int categoryIdsIndex = c4.a_2.a(cursor, "category_ids");
                final int noteStatusIndex = c4.a_2.a(cursor, "note_status");
                final int noteTypeIndex = c4.a_2.a(cursor, "note_type");
                final int titleIndex = c4.a_2.a(cursor, "title");
                final int contentIndex = c4.a_2.a(cursor, "content");
                // First pass collects the note ids so their attachments can be loaded in one batch.
                final z.e_2<ArrayList<AttachmentEntity>> _collectionAttachments = new z.e_2<ArrayList<AttachmentEntity>>();
                while (cursor.moveToNext()) {
                    final long _key;
                    _key = cursor.getLong(noteIdIndex);
                    // i is called only when c returns false for this key.
                    if (!_collectionAttachments.c(_key)) {
                        _collectionAttachments.i(new ArrayList<AttachmentEntity>(), _key);
                    }
                }
                // Rewinds to before the first row; without it the second loop would start past the
                // last row and add nothing.
                cursor.moveToPosition(-1);
                // Runs after the first pass and before the second, so every id is collected before
                // any DTO is built.
                dao.populateAttachments(_collectionAttachments);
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
                    // Any nonzero integer is true, for example 1 or 2; only 0 gives false.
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
                    _item = new NoteEntity(_tmpId, _tmpTimeCreated, _tmpTimeUpdated, _tmpIsFavourite, _tmpNoteOptions, _tmpOrderData, _tmpCategoryIds, _tmpNoteStatus, _tmpNoteType, _tmpTitle, _tmpContent);
                    final ArrayList<AttachmentEntity> _tmpAttachmentsCollection;
                    final long _key_1;
                    _key_1 = cursor.getLong(noteIdIndex);
                    // note_id is read again rather than reused from _tmpId; both come from the
                    // same column of the same row.
                    _tmpAttachmentsCollection = _collectionAttachments.e(null, _key_1);
                    _result.add(new NoteWithAttachmentsDto(_item, _tmpAttachmentsCollection));
                }
                // o() runs only after every row is built; a throw anywhere skips it but still
                // reaches the finally blocks.
                database.o();
                return _result;
            } finally {
                cursor.close();
                statement.h();
            }
        } finally {
            database.k();
        }
    }
}
