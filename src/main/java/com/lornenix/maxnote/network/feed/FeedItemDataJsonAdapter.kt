/*
 * Converts FeedItemData to and from JSON with Moshi's streaming API. fromJson reads each key by
 * its index in options into a nullable local and rejects an explicit null at once. A bit mask
 * records whether the one defaulted property, isMessageVisible, was present. If it was, the public
 * constructor is called after the object closes. Otherwise the synthetic default constructor is
 * looked up by reflection, cached in constructorRef and passed the mask so it supplies true. Both
 * paths throw missingProperty for any absent required key, and toJson writes all seven properties
 * in declaration order.
 */
package com.lornenix.maxnote.network.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class FeedItemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedItemData>() {
    /**
     * isMessageVisible sits at index 3 here and is also the fourth constructor parameter, which is
     * the bit the mask uses.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "displayName",
        "message",
        "isMessageVisible",
        "purchaseTime",
        "points",
        "leaderboardPosition"
    )

    /**
     * One delegate per value type serves every property of that type; this string adapter reads
     * id, displayName and message.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isMessageVisible")

    val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "purchaseTime")

    /**
     * Shared by points and leaderboardPosition.
     */
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "points")

    @Volatile
    var constructorRef: Constructor<FeedItemData>? = null

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("FeedItemData").append(')')
        }

    override fun fromJson(reader: JsonReader): FeedItemData {
        var id: String? = null
        var displayName: String? = null
        var message: String? = null
        // False is only a placeholder. When the key is absent, bit 3 stays set and the synthetic
        // constructor substitutes true, so this value is ignored.
        var isMessageVisible: Boolean = false
        var purchaseTime: Long? = null
        var points: Int? = null
        var leaderboardPosition: Int? = null
        // Bit n is cleared once the n-th constructor parameter with a default has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate of any key overwrites the earlier value, and a JSON null for
                // any property throws unexpectedNull immediately.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("displayName", "displayName", reader)
                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("message", "message", reader)
                3 -> {
                    isMessageVisible = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isMessageVisible",
                            "isMessageVisible",
                            reader
                        )
                    // Worked number: -1 with bit 3 cleared is -9, the value tested after
                    // endObject.
                    mask = mask and (1 shl 3).inv()
                }
                4 -> purchaseTime = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("purchaseTime", "purchaseTime", reader)
                5 -> points = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("points", "points", reader)
                6 -> leaderboardPosition = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "leaderboardPosition",
                        "leaderboardPosition",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fast path when isMessageVisible was present: the value read is passed straight through,
        // while each required property is still checked for presence.
        if (mask == (1 shl 3).inv()) {
            return FeedItemData(
                id = id ?: throw missingProperty("id", "id", reader),
                displayName = displayName ?: throw missingProperty(
                    "displayName",
                    "displayName",
                    reader
                ),
                message = message ?: throw missingProperty(
                    "message",
                    "message",
                    reader
                ),
                isMessageVisible = isMessageVisible,
                purchaseTime = purchaseTime ?: throw missingProperty(
                    "purchaseTime",
                    "purchaseTime",
                    reader
                ),
                points = points ?: throw missingProperty("points", "points", reader),
                leaderboardPosition = leaderboardPosition ?: throw missingProperty(
                    "leaderboardPosition",
                    "leaderboardPosition",
                    reader
                )
            )
        }
        // Missing parameters take their defaults through the synthetic constructor.
        val localConstructor: Constructor<FeedItemData> = constructorRef
            ?: FeedItemData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.java,
                Long::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Example: an object with all keys but isMessageVisible leaves mask at -1, so false is
        // passed but bit 3 makes the constructor use true. The arguments mirror the lookup above:
        // seven values, then the mask, then null for the marker parameter.
        return localConstructor.newInstance(
            id ?: throw missingProperty("id", "id", reader),
            displayName ?: throw missingProperty(
                "displayName",
                "displayName",
                reader
            ),
            message ?: throw missingProperty(
                "message",
                "message",
                reader
            ),
            isMessageVisible,
            purchaseTime ?: throw missingProperty(
                "purchaseTime",
                "purchaseTime",
                reader
            ),
            points ?: throw missingProperty("points", "points", reader),
            leaderboardPosition ?: throw missingProperty(
                "leaderboardPosition",
                "leaderboardPosition",
                reader
            ),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedItemData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, including isMessageVisible when it holds the default. Reading
        // this output back therefore always takes the fast path.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("isMessageVisible")
        booleanAdapter.toJson(writer, value.isMessageVisible)
        writer.name("purchaseTime")
        longAdapter.toJson(writer, value.purchaseTime)
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.name("leaderboardPosition")
        intAdapter.toJson(writer, value.leaderboardPosition)
        writer.endObject()
    }
}
