/*
 * Converts BackupData to and from JSON with five required fields. Each field goes to an adapter
 * obtained from the Moshi instance at construction: list adapters for the four collections and a
 * plain one for settings. This means element parsing happens in those adapters. Reading accepts
 * the fields in any order, then builds the object, and writing emits them in a fixed order.
 */
package com.lornenix.maxnote.domain.backup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BackupDataJsonAdapter(moshi: Moshi) : JsonAdapter<BackupData>() {

    /**
     * The indexes 0 to 4 that selectName returns follow this order and must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categories",
        "notes",
        "attachments",
        "noteAttachmentCrossRefs",
        "settings",
    )

    /**
     * A parameterized List type makes Moshi return a list adapter that passes each element through
     * the element type's own adapter.
     */
    private val listOfBackupCategoryAdapter: JsonAdapter<List<BackupCategory>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BackupCategory::class.java
            ), emptySet(), "categories"
        )
    private val listOfBackupNoteAdapter: JsonAdapter<List<BackupNote>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BackupNote::class.java
            ), emptySet(), "notes"
        )
    private val listOfBackupAttachmentAdapter: JsonAdapter<List<BackupAttachment>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BackupAttachment::class.java
            ), emptySet(), "attachments"
        )
    private val listOfBackupNoteAttachmentCrossRefAdapter: JsonAdapter<List<BackupNoteAttachmentCrossRef>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BackupNoteAttachmentCrossRef::class.java
            ), emptySet(), "noteAttachmentCrossRefs"
        )
    private val backupSettingsAdapter: JsonAdapter<BackupSettings> =
        moshi.adapter(BackupSettings::class.java, emptySet(), "settings")

    /**
     * No field has a default, so each local starts null, and a null after the loop means that name
     * never appeared.
     */
    override fun fromJson(reader: JsonReader): BackupData {
        var categories: List<BackupCategory>? = null
        var notes: List<BackupNote>? = null
        var attachments: List<BackupAttachment>? = null
        var noteAttachmentCrossRefs: List<BackupNoteAttachmentCrossRef>? = null
        var settings: BackupSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped together with their whole value, so extra top-level
            // entries do not break reading. A duplicate known name replaces the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected at once with unexpectedNull, while an empty
                // array is accepted and gives an empty list.
                0 -> categories = listOfBackupCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categories", "categories", reader)
                1 -> notes = listOfBackupNoteAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notes", "notes", reader)
                2 -> attachments = listOfBackupAttachmentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attachments", "attachments", reader)
                3 -> noteAttachmentCrossRefs = listOfBackupNoteAttachmentCrossRefAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("noteAttachmentCrossRefs", "noteAttachmentCrossRefs", reader)
                4 -> settings = backupSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("settings", "settings", reader)
            }
        }
        reader.endObject()
        // This check runs only after endObject. For example, JSON lacking settings throws
        // missingProperty for settings even if every list parsed.
        return BackupData(
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
            attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
            noteAttachmentCrossRefs = noteAttachmentCrossRefs
                ?: throw Util.missingProperty("noteAttachmentCrossRefs", "noteAttachmentCrossRefs", reader),
            settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null. The output uses the same five names as
     * options, so anything written here reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: BackupData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfBackupCategoryAdapter.toJson(writer, value_.categories)
        writer.name("notes")
        listOfBackupNoteAdapter.toJson(writer, value_.notes)
        writer.name("attachments")
        listOfBackupAttachmentAdapter.toJson(writer, value_.attachments)
        writer.name("noteAttachmentCrossRefs")
        listOfBackupNoteAttachmentCrossRefAdapter.toJson(writer, value_.noteAttachmentCrossRefs)
        writer.name("settings")
        backupSettingsAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    /**
     * Capacity 32 matches the label length: 21 characters of prefix, 10 for BackupData and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BackupData").append(')')
    }
}
