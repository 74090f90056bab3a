/*
 * Room's concrete database for four tables (notes, categories, attachments and the note/attachment
 * link table), handing out one lazily built DAO per table and managing the schema lifecycle.
 * createOpenHelper wraps a delegate in RoomOpenHelper: on a fresh file it runs createAllTables,
 * records the identity hash and fires onCreate callbacks; on each open it stores the database,
 * starts invalidation tracking and then fires onOpen callbacks; schema checks go through
 * onValidateSchema. clearAllTables empties all four tables in one transaction off the main thread,
 * then checkpoints and compacts the file.
 */
package com.lornenix.maxnote.database

import android.os.Build
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.database.dao.AttachmentDao
import app.database.dao.AttachmentDaoImpl
import app.database.dao.CategoryDao
import app.database.dao.CategoryDaoImpl
import app.database.dao.NoteAttachmentCrossRefDao
import app.database.dao.NoteDao
import app.database.dao.NoteDaoImpl
import app.database.dao.NoteAttachmentCrossRefDaoImpl
import java.util.HashMap
import java.util.HashSet

@Suppress("unused", "NAME_SHADOWING")
class MaxNoteDatabase_Impl : MaxNoteDatabase() {
  /**
   * Each DAO is built on the first call to its accessor below, and that same instance is returned
   * afterwards; lazy's default mode synchronizes the first build across threads.
   */
  private val _noteDao: Lazy<NoteDao> = lazy {
    NoteDaoImpl(this)
  }

  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDaoImpl(this)
  }

  private val _attachmentDao: Lazy<AttachmentDao> = lazy {
    AttachmentDaoImpl(this)
  }

  private val _noteAttachmentCrossRefDao: Lazy<NoteAttachmentCrossRefDao> = lazy {
    NoteAttachmentCrossRefDaoImpl(this)
  }

  /**
   * The two empty maps mean no shadow tables and no views are tracked; observers are notified by
   * the four table names listed.
   */
  override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mapOf(), mapOf(), "notes", "categories", "attachments", "note_attachment_cross_ref")

  /**
   * The four DELETE statements share one transaction, so either all tables are emptied or, on
   * failure, none are; calling this on the main thread throws.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    val _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE")
      }
      super.beginTransaction()
      if (_supportsDeferForeignKeys) {
        // Deferred checks run only at commit, so the order of the DELETEs below cannot trip a
        // constraint partway through.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      }
      _db.execSQL("DELETE FROM `notes`")
      _db.execSQL("DELETE FROM `categories`")
      _db.execSQL("DELETE FROM `attachments`")
      _db.execSQL("DELETE FROM `note_attachment_cross_ref`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful ran, and foreign keys are
      // switched back on even when a DELETE threw.
      super.endTransaction()
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE")
      }
      // Copies WAL contents into the main file so the following VACUUM sees the freed pages; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had one open
      // around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 20. The first hash is written to room_master_table on creation and compared
    // with the stored one on open. The second is the legacy hash, which RoomOpenHelper also
    // accepts.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(20) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // The DEFAULT clauses on these notes columns reappear as the expected defaults in
        // onValidateSchema, so changing one side means changing the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`note_id` INTEGER NOT NULL, `time_created` INTEGER NOT NULL, `time_updated` INTEGER NOT NULL, `is_favourite` INTEGER NOT NULL, `note_options` TEXT NOT NULL DEFAULT '[]', `order_data` TEXT NOT NULL DEFAULT '{}', `category_ids` TEXT NOT NULL DEFAULT '[]', `note_status` TEXT NOT NULL DEFAULT 'NORMAL', `note_type` TEXT NOT NULL DEFAULT 'TEXT_NOTE', `title` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`note_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`category_id` INTEGER NOT NULL, `time_created` INTEGER NOT NULL, `time_updated` INTEGER NOT NULL, `color` INTEGER NOT NULL, `category_options` TEXT NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`category_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`attachment_id` INTEGER NOT NULL, `time_created` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `uri_string` TEXT NOT NULL, `duration_ms` INTEGER NOT NULL, PRIMARY KEY(`attachment_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `note_attachment_cross_ref` (`note_id` INTEGER NOT NULL, `attachment_id` INTEGER NOT NULL, PRIMARY KEY(`note_id`, `attachment_id`))")
        // Row id 42 is fixed, so INSERT OR REPLACE keeps exactly one identity row however often
        // this runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05312698a453cdf29047aa7152be24db')")
      }

      // Drops each table, then reports the destructive migration to every registered callback; the
      // callback list may be null when none were added.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `notes`")
        db.execSQL("DROP TABLE IF EXISTS `categories`")
        db.execSQL("DROP TABLE IF EXISTS `attachments`")
        db.execSQL("DROP TABLE IF EXISTS `note_attachment_cross_ref`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      // mDatabase and the invalidation tracker are set before the onOpen callbacks run, so those
      // callbacks see an initialized database.
      override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      // Runs before any migration step.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing runs after migrations.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file, in the order notes, categories, attachments, link table. The first
      // mismatch returns an invalid result showing both sides, and later tables are not checked.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Initial capacity 11 matches the column count. The fourth Column argument is the primary
        // key position, where 0 means the column is not part of the key.
        val _columnsNotes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsNotes.put("note_id", TableInfo.Column("note_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("time_created", TableInfo.Column("time_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("time_updated", TableInfo.Column("time_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("is_favourite", TableInfo.Column("is_favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("note_options", TableInfo.Column("note_options", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("order_data", TableInfo.Column("order_data", "TEXT", true, 0, "'{}'", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("category_ids", TableInfo.Column("category_ids", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("note_status", TableInfo.Column("note_status", "TEXT", true, 0, "'NORMAL'", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("note_type", TableInfo.Column("note_type", "TEXT", true, 0, "'TEXT_NOTE'", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotes.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected on notes.
        val _foreignKeysNotes: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNotes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNotes: TableInfo = TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes)
        val _existingNotes: TableInfo = TableInfo.read(db, "notes")
        // Example: a notes table found with content typed INTEGER instead of TEXT makes the two
        // TableInfo values differ, so false is returned with both descriptions in the message.
        if (!_infoNotes.equals(_existingNotes)) {
          return RoomOpenHelper.ValidationResult(false, """
              |notes(com.lornenix.maxnote.database.entities.NoteEntity).
              | Expected:
              |""".trimMargin() + _infoNotes + """
              |
              | Found:
              |""".trimMargin() + _existingNotes)
        }
        // Unlike notes, no categories column has a default, so every expected default here is
        // null.
        val _columnsCategories: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsCategories.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("time_created", TableInfo.Column("time_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("time_updated", TableInfo.Column("time_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("color", TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("category_options", TableInfo.Column("category_options", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategories: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCategories: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories,
            _foreignKeysCategories, _indicesCategories)
        val _existingCategories: TableInfo = TableInfo.read(db, "categories")
        if (!_infoCategories.equals(_existingCategories)) {
          return RoomOpenHelper.ValidationResult(false, """
              |categories(com.lornenix.maxnote.database.entities.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategories + """
              |
              | Found:
              |""".trimMargin() + _existingCategories)
        }
        // attachments is reached only after notes and categories have both matched.
        val _columnsAttachments: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsAttachments.put("attachment_id", TableInfo.Column("attachment_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachments.put("time_created", TableInfo.Column("time_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachments.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachments.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachments.put("mime_type", TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachments.put("uri_string", TableInfo.Column("uri_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachments.put("duration_ms", TableInfo.Column("duration_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAttachments: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAttachments: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAttachments: TableInfo = TableInfo("attachments", _columnsAttachments,
            _foreignKeysAttachments, _indicesAttachments)
        val _existingAttachments: TableInfo = TableInfo.read(db, "attachments")
        if (!_infoAttachments.equals(_existingAttachments)) {
          return RoomOpenHelper.ValidationResult(false, """
              |attachments(com.lornenix.maxnote.database.entities.AttachmentEntity).
              | Expected:
              |""".trimMargin() + _infoAttachments + """
              |
              | Found:
              |""".trimMargin() + _existingAttachments)
        }
        val _columnsNoteAttachmentCrossRef: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsNoteAttachmentCrossRef.put("note_id", TableInfo.Column("note_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Positions 1 and 2 form a composite key in the order note_id, attachment_id, matching the
        // PRIMARY KEY clause in createAllTables.
        _columnsNoteAttachmentCrossRef.put("attachment_id", TableInfo.Column("attachment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNoteAttachmentCrossRef: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNoteAttachmentCrossRef: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNoteAttachmentCrossRef: TableInfo = TableInfo("note_attachment_cross_ref",
            _columnsNoteAttachmentCrossRef, _foreignKeysNoteAttachmentCrossRef,
            _indicesNoteAttachmentCrossRef)
        val _existingNoteAttachmentCrossRef: TableInfo = TableInfo.read(db, "note_attachment_cross_ref")
        if (!_infoNoteAttachmentCrossRef.equals(_existingNoteAttachmentCrossRef)) {
          return RoomOpenHelper.ValidationResult(false, """
              |note_attachment_cross_ref(com.lornenix.maxnote.database.entities.NoteAttachmentCrossRefEntity).
              | Expected:
              |""".trimMargin() + _infoNoteAttachmentCrossRef + """
              |
              | Found:
              |""".trimMargin() + _existingNoteAttachmentCrossRef)
        }
        // Reached only when all four tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "05312698a453cdf29047aa7152be24db", "3da357d5c26c3a244bff7f3db0bd1dc1")
    // The factory supplied in the Room configuration builds the actual helper, so the SQLite
    // implementation is chosen there, under the configured database name.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No auto migrations exist, so the supplied specs are ignored.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = listOf()

  /**
   * Empty set: no AutoMigrationSpec class has to be supplied when building this database.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Every DAO maps to an empty list, so none of them requires a type converter instance.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(NoteDao::class.java, emptyList())
    _typeConvertersMap.put(CategoryDao::class.java, emptyList())
    _typeConvertersMap.put(AttachmentDao::class.java, emptyList())
    _typeConvertersMap.put(NoteAttachmentCrossRefDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Each accessor returns the cached DAO, building it on the first call.
   */
  override fun attachmentDao(): AttachmentDao = _attachmentDao.value

  override fun categoryDao(): CategoryDao = _categoryDao.value

  override fun noteAttachmentCrossRefDao(): NoteAttachmentCrossRefDao = _noteAttachmentCrossRefDao.value

  override fun noteDao(): NoteDao = _noteDao.value
}
