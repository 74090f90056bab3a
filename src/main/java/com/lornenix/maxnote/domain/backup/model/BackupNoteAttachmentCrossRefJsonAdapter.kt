/*
 * Converts a note-to-attachment link between a JSON object and BackupNoteAttachmentCrossRef using
 * Moshi. fromJson matches keys against a fixed options table, reads both ids with one shared Long
 * adapter and then builds the object. toJson writes the same two keys back in a fixed order.
 */
package com.lornenix.maxnote.domain.backup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BackupNoteAttachmentCrossRefJsonAdapter(moshi: Moshi) : JsonAdapter<BackupNoteAttachmentCrossRef>() {
    /**
     * Position in this list is the index selectName returns, so noteId maps to 0 and attachmentId
     * to 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("noteId", "attachmentId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "noteId")

    override fun fromJson(reader: JsonReader): BackupNoteAttachmentCrossRef {
        var noteId: Long? = null
        var attachmentId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, while an explicit JSON null for
            // either id throws at once instead of being stored.
            when (reader.selectName(options)) {
                0 -> noteId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("noteId", "noteId", reader)
                1 -> attachmentId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attachmentId", "attachmentId", reader)
                -1 -> {
                    // Unknown keys come back as -1 and are skipped together with their values, so
                    // extra fields in a backup do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either id was absent from the object, missingProperty throws here, so a half-filled
        // link is never returned.
        return BackupNoteAttachmentCrossRef(
            noteId = noteId ?: throw Util.missingProperty("noteId", "noteId", reader),
            attachmentId = attachmentId ?: throw Util.missingProperty("attachmentId", "attachmentId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BackupNoteAttachmentCrossRef?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("noteId")
        longAdapter.toJson(writer, value_.noteId)

        writer.name("attachmentId")
        longAdapter.toJson(writer, value_.attachmentId)

        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("BackupNoteAttachmentCrossRef")
        append(')')
    }
}
