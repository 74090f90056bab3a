/*
 * Converts LeaderboardItemData to and from a JSON object with the keys userId, displayName and
 * points. fromJson reads names through the options table and routes each value by index to a
 * string or int adapter. Both adapters are built once from Moshi. Missing fields are checked only
 * after the object closes. toJson writes the three keys in a fixed order and refuses a null value.
 */
package com.lornenix.maxnote.network.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LeaderboardItemDataJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<LeaderboardItemData>() {

    /**
     * Index order must match the when branches in fromJson: 0 is userId, 1 is displayName and 2 is
     * points.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "displayName",
        "points")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "points")

    override fun fromJson(reader: JsonReader): LeaderboardItemData {
        var userId: String? = null
        var displayName: String? = null
        var points: Int? = null

        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value; an
        // explicit null throws at once instead of counting as missing.
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                    "displayName", reader)
                2 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
                    reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws here and names that field.
        return LeaderboardItemData(userId ?: throw Util.missingProperty("userId", "userId", reader),
            displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            points ?: throw Util.missingProperty("points", "points", reader))
    }

    override fun toJson(writer: JsonWriter, value: LeaderboardItemData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the built text: 21 for the prefix, 19 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LeaderboardItemData").append(')')
    }
}
