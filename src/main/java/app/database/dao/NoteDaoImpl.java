/*
 * Maps NoteEntity to the notes table through Room and reads notes together with their attachments.
 * Writes use adapters built once in the constructor; insertNote, update and delete wrap theirs in
 * an explicit transaction inside the Callable given to CoroutinesRoom.execute. Reads pass true for
 * Room's transaction flag and hand a pooled query, together with this DAO, to a query object.
 * populateAttachments loads the attachment lists for a set of note ids with one join query per
 * chunk of ids. The flows watch TABLES, so a change to notes, attachments or the link table runs
 * the whole read again.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.AttachmentEntity;
import app.data.entity.NoteEntity;
import app.data.entity.NoteWithAttachmentsDto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of NoteDao. Note reads load each note's attachments through
 * note_attachment_cross_ref in the same transaction.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NoteDaoImpl implements NoteDao {
    // These are all the tables a note read touches. A write to any of them makes the flows query
    // again; for example, linking an attachment to a note re-emits even though notes itself is
    // unchanged.
    private static final String[] TABLES = new String[] {"note_attachment_cross_ref", "attachments", "notes"};

    public final RoomDatabase database;

    // INSERT OR REPLACE: inserting a note whose note_id already exists replaces that row instead
    // of failing.
    public final EntityInsertionAdapter<NoteEntity> insertionAdapter;

    // Matches on note_id only; the other fields of the entity play no part.
    public final EntityDeletionOrUpdateAdapter<NoteEntity> deletionAdapter;

    // UPDATE OR ABORT: a constraint failure aborts the statement and the error reaches the caller.
    public final EntityDeletionOrUpdateAdapter<NoteEntity> updateAdapter;

    public NoteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NoteEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `notes` (`note_id`,`time_created`,`time_updated`,`is_favourite`,`note_options`,`order_data`,`category_ids`,`note_status`,`note_type`,`title`,`content`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteEntity entity) {
                // Shares bindNote with the update, so both statements fill slots 1 to 11 in the
                // same column order.
                bindNote(statement, entity);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NoteEntity>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `notes` WHERE `note_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<NoteEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `notes` SET `note_id` = ?,`time_created` = ?,`time_updated` = ?,`is_favourite` = ?,`note_options` = ?,`order_data` = ?,`category_ids` = ?,`note_status` = ?,`note_type` = ?,`title` = ?,`content` = ? WHERE `note_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteEntity entity) {
                bindNote(statement, entity);
                // Slot 12 is the WHERE note_id. The SET also writes note_id from the same value,
                // so the row keeps its key.
                statement.bindLong(12, entity.getId());
            }
        };
    }

    // Slot numbers follow the column list of the INSERT and the UPDATE, from note_id in slot 1 to
    // content in slot 11. is_favourite is stored as an integer, so true binds 1 and false binds 0.
    private static void bindNote(SupportSQLiteStatement statement, NoteEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimeCreated());
        statement.bindLong(3, entity.getTimeUpdated());
        statement.bindLong(4, entity.isFavourite() ? 1 : 0);
        statement.bindString(5, entity.getNoteOptions());
        statement.bindString(6, entity.getOrderData());
        statement.bindString(7, entity.getCategoryIds());
        statement.bindString(8, entity.getNoteStatus());
        statement.bindString(9, entity.getNoteType());
        statement.bindString(10, entity.getTitle());
        statement.bindString(11, entity.getContent());
    }

    @Override
    public Flow<List<NoteWithAttachmentsDto>> observeNotes() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM notes", 0);
        // The cast widens the flow's type for the interface. true runs each re-query in one
        // transaction.
        return (Flow) CoroutinesRoom.createFlow(database, true, TABLES, new NoteListQuery(this, statement));
    }

    @Override
    public Flow<NoteWithAttachmentsDto> observeNote(long noteId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE note_id = ?", 1);
        // The id is bound once here, and every re-query of the flow reuses the same statement.
        statement.bindLong(1, noteId);
        return CoroutinesRoom.createFlow(database, true, TABLES, new SingleNoteQuery(this, statement));
    }

    @Override
    public Object queryNotes(Continuation<? super List<NoteWithAttachmentsDto>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM notes", 0);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // true runs the read in a transaction; the cancellation signal lets Room stop the query if
        // the coroutine is cancelled.
        return CoroutinesRoom.execute(database, true, cancellationSignal, new NoteWithAttachmentsQuery(this, statement), continuation);
    }

    @Override
    public Object getNoteWithRelations(long noteId, Continuation<? super NoteWithAttachmentsDto> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE note_id = ?", 1);
        statement.bindLong(1, noteId);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, cancellationSignal, new FirstNoteQuery(this, statement), continuation);
    }

    @Override
    public Object insertNote(final NoteEntity note, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // Returns the SQLite row id of the inserted or replacing row.
                    final Long result = insertionAdapter.insertAndReturnId(note);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    // If setTransactionSuccessful has not run, for example because the insert
                    // threw, ending the transaction rolls the insert back and the exception
                    // reaches the caller.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertNotes(List<NoteEntity> notes, Continuation<? super List<Long>> continuation) {
        // The notes are copied into a new list before the callable runs, so the caller's later
        // changes do not reach the write.
        return CoroutinesRoom.execute(database, true, new NoteInsertCallable(this, new ArrayList(notes)), continuation);
    }

    @Override
    public Object update(final NoteEntity note, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // handle runs the UPDATE for this one note; an id with no matching row changes
                    // nothing and raises no error.
                    updateAdapter.handle(note);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateNotes(List<NoteEntity> notes, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new UpdateNotesCallable(this, new ArrayList(notes)), continuation);
    }

    @Override
    public Object delete(final NoteEntity note, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // Deletes only the notes row; the link rows of note_attachment_cross_ref are
                    // not touched here.
                    deletionAdapter.handle(note);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(List<NoteEntity> notes, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteNotesCallable(this, new ArrayList(notes)), continuation);
    }

    /**
     * Fills each note id's list with its attachments, joined through note_attachment_cross_ref.
     * More ids than SQLite binds at once are fetched in chunks.
     */
    void populateAttachments(final LongSparseArray<ArrayList<AttachmentEntity>> map) {
        // With no note ids there is nothing to load, and no query is run.
        if (map.size() == 0) {
            return;
        }
        // MAX_BIND_PARAMETER_CNT is 999. With 1500 ids the map is split into chunks of 999 and
        // 501, and this method runs on each chunk. Passing true keeps each chunk's lists the same
        // objects as the map's, so filling a chunk fills the caller's map.
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> {
                populateAttachments(chunk);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `attachments`.`attachment_id` AS `attachment_id`,`attachments`.`time_created` AS `time_created`,`attachments`.`name` AS `name`,`attachments`.`size` AS `size`,`attachments`.`mime_type` AS `mime_type`,`attachments`.`uri_string` AS `uri_string`,`attachments`.`duration_ms` AS `duration_ms`,_junction.`note_id` FROM `note_attachment_cross_ref` AS _junction INNER JOIN `attachments` ON (_junction.`attachment_id` = `attachments`.`attachment_id`) WHERE _junction.`note_id` IN (");
        final int inputSize = map.size();
        // One placeholder per note id: three ids give IN (?,?,?).
        StringUtil.appendPlaceholders(sql, inputSize);
        sql.append(")");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), inputSize);
        for (int i = 0; i < inputSize; i++) {
            // Slots start at 1 while keyAt starts at 0, so the key at index 0 goes to slot 1.
            statement.bindLong(i + 1, map.keyAt(i));
        }
        // The cursor is read as is, without a copy and without a cancellation signal.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // The junction's note_id is the eighth column of the select list above.
            final int itemKeyIndex = 7;
            while (cursor.moveToNext()) {
                // An attachment linked to two notes in the map comes back once per note, and each
                // note's list gets its own AttachmentEntity. A row whose note id is not a key is
                // skipped.
                final ArrayList<AttachmentEntity> relation = map.get(cursor.getLong(itemKeyIndex));
                if (relation != null) {
                    // Columns 0 to 6 follow the select list: attachment_id, time_created, name,
                    // size, mime_type, uri_string and duration_ms.
                    relation.add(new AttachmentEntity(cursor.getLong(0), cursor.getLong(1), cursor.getString(2), cursor.getLong(3), cursor.getString(4), cursor.getString(5), cursor.getLong(6)));
                }
            }
        } finally {
            cursor.close();
            // The cursor is closed and the statement goes back to Room's pool even if reading a
            // row throws.
            statement.release();
        }
    }
}
