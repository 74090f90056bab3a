/*
 * Reads a JSON object into a fresh EmptyData while discarding everything inside it, and writes any
 * EmptyData back as an empty object.
 */
package com.lornenix.maxnote.network.empty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyData>() {
    /**
     * No names are registered, so selectName returns -1 for every key and each member falls to the
     * skip branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("EmptyData").append(')')
        }

    override fun fromJson(reader: JsonReader): EmptyData {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing from the input reaches the result; any object, including an empty one, yields a
        // new instance.
        return EmptyData()
    }

    override fun toJson(writer: JsonWriter, value: EmptyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
