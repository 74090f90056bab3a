/*
 * Reads and writes BackupAttachment as a JSON object with Moshi's streaming API. fromJson matches
 * each key against a fixed name table and collects values in nullable locals. It builds the object
 * only after the whole JSON object has been read, so key order does not matter. toJson writes all
 * seven fields in a fixed order. Both directions share one Long adapter and one String adapter,
 * taken from the Moshi instance at construction.
 */
package com.lornenix.maxnote.domain.backup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class BackupAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<BackupAttachment>() {

    /**
     * selectName returns a key's index in this table, 0 for id through 6 for durationMs, or -1 if
     * the key is unknown, so the branches in fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "timeCreated",
        "name",
        "size",
        "mimeType",
        "relativeFilePath",
        "durationMs"
    )

    /**
     * Shared by id, timeCreated, size and durationMs; the String adapter below likewise serves
     * name, mimeType and relativeFilePath.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")


    override fun fromJson(reader: JsonReader): BackupAttachment {
        // A null local means the key has not been seen yet; the check after the loop turns it into
        // a missing-property error.
        var id: Long? = null
        var timeCreated: Long? = null
        var name: String? = null
        var size: Long? = null
        var mimeType: String? = null
        var relativeFilePath: String? = null
        var durationMs: Long? = null

        reader.beginObject()

        // Keys may arrive in any order; if a key repeats, the later value replaces the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a field is rejected at once, so a null local can
                    // only mean the key was absent.
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    timeCreated = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "timeCreated",
                        "timeCreated",
                        reader
                    )
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                3 -> {
                    size = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "size",
                        "size",
                        reader
                    )
                }
                4 -> {
                    mimeType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "mimeType",
                        "mimeType",
                        reader
                    )
                }
                5 -> {
                    relativeFilePath = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "relativeFilePath",
                        "relativeFilePath",
                        reader
                    )
                }
                6 -> {
                    durationMs = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "durationMs",
                        "durationMs",
                        reader
                    )
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested or not, so
                    // extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field is required; for example, an object with every key except durationMs reads
        // fine up to here and then throws missingProperty for durationMs.
        return BackupAttachment(
            id = id ?: throw missingProperty("id", "id", reader),
            timeCreated = timeCreated ?: throw missingProperty("timeCreated", "timeCreated", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            size = size ?: throw missingProperty("size", "size", reader),
            mimeType = mimeType ?: throw missingProperty("mimeType", "mimeType", reader),
            relativeFilePath = relativeFilePath ?: throw missingProperty("relativeFilePath", "relativeFilePath", reader),
            durationMs = durationMs ?: throw missingProperty("durationMs", "durationMs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BackupAttachment?) {
        // This adapter takes non-null values only; a nullable slot needs it wrapped in nullSafe().
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("timeCreated")
        longAdapter.toJson(writer, value_.timeCreated)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("mimeType")
        stringAdapter.toJson(writer, value_.mimeType)
        writer.name("relativeFilePath")
        stringAdapter.toJson(writer, value_.relativeFilePath)
        writer.name("durationMs")
        longAdapter.toJson(writer, value_.durationMs)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 38) {
            append("GeneratedJsonAdapter(").append("BackupAttachment").append(')')
        }
}
