/*
 * Reads and writes LeaderboardItemsResponse as a JSON object whose only recognised key, data,
 * holds an array of leaderboard entries. Moshi supplies a list adapter for
 * List<LeaderboardItemData>, which parses each element with the entry adapter. Any other key is
 * skipped along with its value.
 */
package com.lornenix.maxnote.network.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class LeaderboardItemsResponseJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<LeaderboardItemsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The element type is passed through Types.newParameterizedType because List::class.java alone
     * carries no element type for Moshi to pick the entry adapter.
     */
    private val dataAdapter: JsonAdapter<List<LeaderboardItemData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LeaderboardItemData::class.java),
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): LeaderboardItemsResponse {
        var data: List<LeaderboardItemData>? = null

        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                    reader)
            }
        }
        reader.endObject()
        // An empty array is accepted and gives an empty list; only a null or absent data key is an
        // error.
        return LeaderboardItemsResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: LeaderboardItemsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LeaderboardItemsResponse").append(')')
    }
}
