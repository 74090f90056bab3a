/*
 * Backs the attachments table with Room: the constructor builds one insertion and one deletion
 * adapter, each suspending call hands a statement or callable to CoroutinesRoom, and the tracker
 * call gives a LiveData that reruns the full select whenever the table changes.
 */
package app.database.dao;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of AttachmentDao.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AttachmentDaoImpl implements AttachmentDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<AttachmentEntity> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AttachmentEntity> deletionAdapter;

    public AttachmentDaoImpl(RoomDatabase database) {
        this.database = database;
        // Each bind index matches the column's position in the query text, so a new column must be
        // added in both places in the same order.
        this.insertionAdapter = new EntityInsertionAdapter<AttachmentEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `attachments` (`attachment_id`,`time_created`,`name`,`size`,`mime_type`,`uri_string`,`duration_ms`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AttachmentEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTimeCreated());
                statement.bindString(3, entity.getName());
                statement.bindLong(4, entity.getSize());
                statement.bindString(5, entity.getMimeType());
                statement.bindString(6, entity.getUriString());
                statement.bindLong(7, entity.getDurationMs());
            }
        };
        // Only the id is bound, so the other fields of an entity passed for deletion are ignored.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AttachmentEntity>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `attachments` WHERE `attachment_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AttachmentEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public LiveData<List<AttachmentEntity>> getInvalidationTracker() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM attachments", 0);
        // The false flag runs the query outside a transaction; the LiveData reruns it whenever
        // Room invalidates the attachments table.
        return database.getInvalidationTracker().createLiveData(new String[] {"attachments"}, false, new AttachmentListQuery(this, statement));
    }

    @Override
    public Object queryAttachments(Continuation<? super List<AttachmentEntity>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM attachments", 0);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag reads outside a transaction; the cancellation signal lets Room abort the
        // query when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, cancellationSignal, new AttachmentListReleasingQuery(this, statement), continuation);
    }

    @Override
    public Object insertAttachments(List<AttachmentEntity> attachments, Continuation<? super List<Long>> continuation) {
        // The list is copied before the callable runs, so later changes to the caller's list do
        // not reach the insert.
        return CoroutinesRoom.execute(database, true, new AttachmentInsertCallable(this, new ArrayList(attachments)), continuation);
    }

    @Override
    public Object deleteAttachments(List<AttachmentEntity> attachments, Continuation<? super Unit> continuation) {
        // As with insert, true marks a write and the list is copied first.
        return CoroutinesRoom.execute(database, true, new DeleteAttachmentsCallable(this, new ArrayList(attachments)), continuation);
    }
}
