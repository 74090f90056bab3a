/*
 * Runs the link-table operations against one RoomDatabase. Each suspending method wraps its work
 * in a Callable and hands it to CoroutinesRoom.execute, which runs it on Room's executor and
 * resumes the continuation with the result. Inserts and pair deletes go through adapters built
 * once in the constructor. Id deletes go through shared statements that executeDelete borrows and
 * gives back. deleteOldCrossRefs and executeDelete open their own transaction, so a failure
 * partway rolls back every row of that call. Reads bind their arguments into a pooled
 * RoomSQLiteQuery and pass it to a query object together with this DAO.
 */
package app.database.dao;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.NoteAttachmentCrossRef2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of NoteAttachmentCrossRefDao.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NoteAttachmentCrossRefDaoImpl implements NoteAttachmentCrossRefDao {
    public final RoomDatabase database;

    // Compiled once and reused; each bound row replaces any existing row with the same note and
    // attachment pair, per the INSERT OR REPLACE below.
    public final EntityInsertionAdapter<NoteAttachmentCrossRef2> crossRefInsertionAdapter;

    // Deletes one row per entity, keyed on both columns, so the note's other links and the
    // attachment's links to other notes stay.
    public final EntityDeletionOrUpdateAdapter<NoteAttachmentCrossRef2> deletionAdapter;

    // Shared statements that take one id parameter; they are used only through executeDelete,
    // which binds slot 1.
    public final SharedSQLiteStatement deleteByAttachmentStatement;

    public final SharedSQLiteStatement deleteByNoteStatement;

    public NoteAttachmentCrossRefDaoImpl(RoomDatabase database) {
        this.database = database;
        this.crossRefInsertionAdapter = new EntityInsertionAdapter<NoteAttachmentCrossRef2>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `note_attachment_cross_ref` (`note_id`,`attachment_id`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteAttachmentCrossRef2 entity) {
                // Slots 1 and 2 follow the column order of the query: note id first, then
                // attachment id.
                statement.bindLong(1, entity.getNoteId());
                statement.bindLong(2, entity.getAttachmentId());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NoteAttachmentCrossRef2>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `note_attachment_cross_ref` WHERE `note_id` = ? AND `attachment_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteAttachmentCrossRef2 entity) {
                statement.bindLong(1, entity.getNoteId());
                statement.bindLong(2, entity.getAttachmentId());
            }
        };
        this.deleteByAttachmentStatement = new DeleteCrossRefsByAttachmentStatement(database);
        this.deleteByNoteStatement = new DeleteCrossRefsByNoteStatement(database);
    }

    @Override
    public LiveData<List<NoteAttachmentCrossRef2>> getInvalidationTracker() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM note_attachment_cross_ref", 0);
        // The LiveData runs the query again whenever note_attachment_cross_ref is written while it
        // has an active observer; false means the read runs outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"note_attachment_cross_ref"}, false, new NoteAttachmentCrossRefListQueryOnce(this, statement));
    }

    @Override
    public Object queryAttachments(Continuation<? super List<NoteAttachmentCrossRef2>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM note_attachment_cross_ref", 0);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false makes this a plain read without a transaction; the cancellation signal lets Room
        // stop the query when the coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new NoteAttachmentCrossRefListQuery(this, statement), continuation);
    }

    @Override
    public Object getCrossRefsForNote(long noteId, Continuation<? super List<NoteAttachmentCrossRef2>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM note_attachment_cross_ref WHERE note_id = ?", 1);
        // noteId fills the single placeholder, slot 1.
        statement.bindLong(1, noteId);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new NoteAttachmentCrossRefListReleasingQuery(this, statement), continuation);
    }

    @Override
    public Object insertAttachments(List<NoteAttachmentCrossRef2> crossRefs, Continuation<? super Unit> continuation) {
        // The list is copied first, so later changes to the caller's list do not reach the write.
        return CoroutinesRoom.execute(database, true, new InsertCrossRefsCallable(this, new ArrayList(crossRefs)), continuation);
    }

    @Override
    public Object deleteOldCrossRefs(final List<NoteAttachmentCrossRef2> crossRefs, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // All deletes of the batch share one transaction. If one of them throws,
                // endTransaction runs without setTransactionSuccessful and every delete is rolled
                // back.
                database.beginTransaction();
                try {
                    deletionAdapter.handleMultiple(crossRefs);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAttachmentById(long attachmentId, Continuation<? super Unit> continuation) {
        // The id is bound into the statement built for attachment ids.
        return executeDelete(deleteByAttachmentStatement, attachmentId, continuation);
    }

    @Override
    public Object deleteAttachmentsByNoteId(long noteId, Continuation<? super Unit> continuation) {
        // The id is bound into the statement built for note ids.
        return executeDelete(deleteByNoteStatement, noteId, continuation);
    }

    /**
     * Runs a shared one-parameter DELETE with id bound to it.
     */
    private Object executeDelete(final SharedSQLiteStatement deleteStatement, final long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire hands out the shared compiled statement; the outer finally gives it back
                // even when the delete throws, so the next call can take it.
                final SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindLong(1, id);
                try {
                    database.beginTransaction();
                    try {
                        // The count of deleted rows is discarded; the caller learns only that the
                        // call completed.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
            }
        }, continuation);
    }
}
