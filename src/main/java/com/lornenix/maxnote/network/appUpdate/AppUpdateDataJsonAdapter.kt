/*
 * Converts AppUpdateData to and from JSON with Moshi's streaming reader and writer. fromJson walks
 * the object once, matching each key against options and reading its value with the string or long
 * delegate adapter. It builds the data class only after endObject. Both properties are required: a
 * JSON null fails as soon as it is read, and an absent key fails once the object has been
 * consumed.
 */
package com.lornenix.maxnote.network.appUpdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AppUpdateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppUpdateData>() {
    /**
     * Index order here fixes the when branches below: 0 is lastVersion and 1 is timeWithoutUpdate.
     */
    val options: JsonReader.Options = JsonReader.Options.of("lastVersion", "timeWithoutUpdate")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lastVersion")

    val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "timeWithoutUpdate")

    /**
     * Capacity 35 is the exact length of the text built: 21 characters of prefix, 13 of the class
     * name and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("AppUpdateData").append(')')
        }

    override fun fromJson(reader: JsonReader): AppUpdateData {
        // Null marks a property not yet seen; a duplicate key simply overwrites the earlier value.
        var lastVersion: String? = null
        var timeWithoutUpdate: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastVersion = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("lastVersion", "lastVersion", reader)
                1 -> timeWithoutUpdate = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("timeWithoutUpdate", "timeWithoutUpdate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed, so an absent key is reported here
        // rather than during the loop.
        return AppUpdateData(
            lastVersion = lastVersion ?: throw missingProperty(
                "lastVersion",
                "lastVersion",
                reader
            ),
            timeWithoutUpdate = timeWithoutUpdate ?: throw missingProperty(
                "timeWithoutUpdate",
                "timeWithoutUpdate",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AppUpdateData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lastVersion")
        stringAdapter.toJson(writer, value.lastVersion)
        writer.name("timeWithoutUpdate")
        longAdapter.toJson(writer, value.timeWithoutUpdate)
        writer.endObject()
    }
}
