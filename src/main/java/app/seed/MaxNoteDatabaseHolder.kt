/*
 * Builds the Room database lazily and shares one instance across the process, with double-checked
 * locking around the builder.
 */
package app.seed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lornenix.maxnote.database.MaxNoteDatabase

/**
 * Holds the app's one database. It is built on the first getInstance call, with every schema
 * migration up to version 20; onCreate runs once, when the database file is first created.
 */
object MaxNoteDatabaseHolder {

    /**
     * The database file name; a different name opens a different, empty database.
     */
    const val DATABASE_NAME = "max_notes"

    /**
     * Volatile so a thread that skips the lock still sees a fully published instance.
     */
    @Volatile
    @JvmField
    var INSTANCE: MaxNoteDatabase? = null

    /**
     * Only the call that builds the database has its onCreate used; later calls return the held
     * instance and their onCreate is ignored.
     */
    @JvmStatic
    fun getInstance(context: Context, onCreate: (SupportSQLiteDatabase) -> Unit): MaxNoteDatabase =
        INSTANCE ?: synchronized(MaxNoteDatabase::class.java) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases; the application context keeps the instance from holding on
            // to an activity.
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, MaxNoteDatabase::class.java, DATABASE_NAME)
                .addCallback(object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) = onCreate(db)
                })
                .addMigrations(
                    DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                    DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                    DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                    DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                    DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                    DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                    DatabaseMigrations.MIGRATION_19_20,
                )
                .build()
                .also { INSTANCE = it }
        }
}
