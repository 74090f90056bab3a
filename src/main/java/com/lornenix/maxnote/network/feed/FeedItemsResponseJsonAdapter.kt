/*
 * Reads and writes FeedItemsResponse, whose only member is a required list of feed items handled
 * by a parameterized list adapter from Moshi. A null data value fails while the value is being
 * read, and an absent data key fails after the object closes. Unknown keys are skipped.
 */
package com.lornenix.maxnote.network.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FeedItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedItemsResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized type gives Moshi the element type, so each array entry is read as
     * FeedItemData.
     */
    val listOfFeedItemDataAdapter: JsonAdapter<List<FeedItemData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FeedItemData::class.java
            ), emptySet(), "data"
        )

    /**
     * Capacity 39: 21 characters of prefix, 17 of the class name and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("FeedItemsResponse")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): FeedItemsResponse {
        var data: List<FeedItemData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listOfFeedItemDataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and yields an empty list; only an absent key or a null value
        // fails.
        return FeedItemsResponse(
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedItemsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfFeedItemDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
