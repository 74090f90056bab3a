/*
 * Converts EmptyResponse to and from JSON, passing the data member to the EmptyData adapter.
 * Because data has a default, fromJson tracks in a bit mask whether it was read. If it was, the
 * public constructor is called. Otherwise the Kotlin synthetic default constructor is found by
 * reflection, cached in constructorRef, and told through the mask to fill in the default.
 */
package com.lornenix.maxnote.network.empty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class EmptyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")

    val emptyDataAdapter: JsonAdapter<EmptyData> =
        moshi.adapter(EmptyData::class.java, emptySet(), "data")

    @Volatile
    var constructorRef: Constructor<EmptyResponse>? = null

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("EmptyResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): EmptyResponse {
        var data: EmptyData? = null
        // Bit n is cleared once the n-th constructor parameter has been read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = emptyDataAdapter.fromJson(reader)
                        ?: throw unexpectedNull("data_", "data", reader)
                    // Example: mask starts at -1 with all bits set; clearing bit 0 gives -2, the
                    // value the check after endObject looks for.
                    mask = mask and (1 shl 0).inv()
                }
                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when data was read, so data is non-null here and the cast cannot fail.
        if (mask == (1 shl 0).inv()) {
            return EmptyResponse(
                data = data as EmptyData
            )
        }
        // Missing parameters take their defaults through the synthetic constructor.
        val localConstructor: Constructor<EmptyResponse> = constructorRef
            ?: EmptyResponse::class.java.getDeclaredConstructor(
                EmptyData::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // With the key absent, data is null and mask is -1. Bit 0 being set makes the synthetic
        // constructor ignore the null and use EmptyData(), and the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(data, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: EmptyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        emptyDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
