/*
 * Converts CopyFileInfo to and from a JSON object with the keys id, uriString, relativeFilePath
 * and sizeBytes, all of which are required. fromJson gathers values into nullable locals and
 * builds the object only after the whole object is consumed, throwing if any key was absent. An
 * explicit null throws as soon as it is read, and unknown keys are skipped.
 */
package com.lornenix.maxnote.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CopyFileInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CopyFileInfo>() {
    /**
     * selectName returns the index in this list, which must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "uriString", "relativeFilePath", "sizeBytes"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )
    /**
     * Also reads and writes relativeFilePath.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "uriString"
    )

    override fun fromJson(reader: JsonReader): CopyFileInfo {
        reader.beginObject()
        var id: Long? = null
        var uriString: String? = null
        var relativeFilePath: String? = null
        var sizeBytes: Long? = null
        // A repeated key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> uriString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uriString", "uriString", reader
                )
                2 -> relativeFilePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "relativeFilePath", "relativeFilePath", reader
                )
                3 -> sizeBytes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sizeBytes", "sizeBytes", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so the whole object is consumed before
        // missingProperty throws. Arguments are checked in order, so for example {"id": 1} fails
        // on uriString first.
        return CopyFileInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            uriString = uriString ?: throw Util.missingProperty(
                "uriString", "uriString", reader
            ),
            relativeFilePath = relativeFilePath ?: throw Util.missingProperty(
                "relativeFilePath", "relativeFilePath", reader
            ),
            sizeBytes = sizeBytes ?: throw Util.missingProperty("sizeBytes", "sizeBytes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CopyFileInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys, so its output always passes fromJson's required-key checks.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("uriString")
        stringAdapter.toJson(writer, value.uriString)
        writer.name("relativeFilePath")
        stringAdapter.toJson(writer, value.relativeFilePath)
        writer.name("sizeBytes")
        longAdapter.toJson(writer, value.sizeBytes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CopyFileInfo)"
    }
}
