/*
 * Reads and writes AppUpdateResponse by handing its single data member to the AppUpdateData
 * adapter obtained from Moshi. Unlike the inner adapter, this one enforces no presence rule: a
 * missing data key still yields a response, with null data.
 */
package com.lornenix.maxnote.network.appUpdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppUpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppUpdateResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Obtained through Moshi, so whichever adapter Moshi has for AppUpdateData reads and writes
     * the nested object.
     */
    val appUpdateDataAdapter: JsonAdapter<AppUpdateData> =
        moshi.adapter(AppUpdateData::class.java, emptySet(), "data")

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("AppUpdateResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): AppUpdateResponse {
        var data: AppUpdateData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No null check here, unlike the required fields elsewhere; the result is
                    // stored as returned.
                    data = appUpdateDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built directly because data has no default; it stays null when the key never appeared.
        return AppUpdateResponse(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: AppUpdateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        appUpdateDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
