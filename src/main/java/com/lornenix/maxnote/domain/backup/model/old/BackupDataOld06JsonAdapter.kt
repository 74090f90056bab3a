/*
 * Converts BackupDataOld06 to and from a JSON object with five keys. Each key's value goes through
 * a nested adapter that the Moshi instance supplies once at construction. fromJson collects values
 * by key in any order and, after the object closes, requires all five; unlike the 04 adapter, a
 * missing attachments or noteAttachmentCrossRefs key throws instead of becoming an empty list.
 * toJson writes the five keys in a fixed order, so its output can be read back by fromJson.
 */
package com.lornenix.maxnote.domain.backup.model.old

import com.lornenix.maxnote.domain.backup.model.BackupAttachment
import com.lornenix.maxnote.domain.backup.model.BackupCategory
import com.lornenix.maxnote.domain.backup.model.BackupNoteAttachmentCrossRef
import com.lornenix.maxnote.domain.backup.model.BackupSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BackupDataOld06JsonAdapter (
  moshi: Moshi
) : JsonAdapter<BackupDataOld06>() {
  /**
   * Each name's position is the index selectName returns, and the when branches in fromJson rely
   * on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories",
      "notes",
      "attachments",
      "noteAttachmentCrossRefs",
      "settings")

  private val listOfBackupCategoryAdapter: JsonAdapter<List<BackupCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BackupCategory::class.java),
      emptySet(), "categories")

  private val listOfBackupNoteOld06Adapter: JsonAdapter<List<BackupNoteOld06>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BackupNoteOld06::class.java), emptySet(), "notes")

  private val listOfBackupAttachmentAdapter: JsonAdapter<List<BackupAttachment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BackupAttachment::class.java), emptySet(), "attachments")

  private val listOfBackupNoteAttachmentCrossRefAdapter:
      JsonAdapter<List<BackupNoteAttachmentCrossRef>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BackupNoteAttachmentCrossRef::class.java), emptySet(), "noteAttachmentCrossRefs")

  /**
   * The current BackupSettings type replaces the 04 settings type and is the only adapter type
   * that differs from BackupDataOld04JsonAdapter.
   */
  private val backupSettingsAdapter: JsonAdapter<BackupSettings> =
      moshi.adapter(BackupSettings::class.java, emptySet(), "settings")

  override fun fromJson(reader: JsonReader): BackupDataOld06 {
    var categories: List<BackupCategory>? = null
    var notes: List<BackupNoteOld06>? = null
    var attachments: List<BackupAttachment>? = null
    var noteAttachmentCrossRefs: List<BackupNoteAttachmentCrossRef>? = null
    var settings: BackupSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, and a key not in options returns -1.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once for every key, since none of the five fields is
        // nullable.
        0 -> categories = listOfBackupCategoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categories", "categories", reader)
        1 -> notes = listOfBackupNoteOld06Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notes", "notes", reader)
        2 -> attachments = listOfBackupAttachmentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attachments", "attachments", reader)
        3 -> noteAttachmentCrossRefs = listOfBackupNoteAttachmentCrossRefAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("noteAttachmentCrossRefs", "noteAttachmentCrossRefs", reader)
        4 -> settings = backupSettingsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("settings", "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's whole value, even a nested object or array, is consumed so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // endObject must run before construction so the reader is positioned past this object for any
    // caller reading further.
    reader.endObject()
    // All five keys must have appeared. For example, a payload written in the 04 layout without
    // attachments fails here with a missing-property error, where the 04 adapter would accept it.
    return BackupDataOld06(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
        attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
            reader),
        noteAttachmentCrossRefs = noteAttachmentCrossRefs ?:
            throw Util.missingProperty("noteAttachmentCrossRefs", "noteAttachmentCrossRefs", reader),
        settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: BackupDataOld06?) {
    // Null is rejected; callers that need to write null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order of options, and empty lists are written rather than
    // omitted.
    writer.beginObject()
    writer.name("categories")
    listOfBackupCategoryAdapter.toJson(writer, value.categories)
    writer.name("notes")
    listOfBackupNoteOld06Adapter.toJson(writer, value.notes)
    writer.name("attachments")
    listOfBackupAttachmentAdapter.toJson(writer, value.attachments)
    writer.name("noteAttachmentCrossRefs")
    listOfBackupNoteAttachmentCrossRefAdapter.toJson(writer, value.noteAttachmentCrossRefs)
    writer.name("settings")
    backupSettingsAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  /**
   * Produces "GeneratedJsonAdapter(BackupDataOld06)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BackupDataOld06").append(')') }
}
