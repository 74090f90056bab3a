/*
 * Reads and writes ChecklistItem as a JSON object with the keys id, text, isCompleted and
 * isSimpleText. fromJson records which keys it saw in a bitmask. When all four appear, it calls
 * the primary constructor; otherwise it passes the mask to the constructor that applies Kotlin
 * defaults, which it finds once by reflection and caches. Unknown keys are skipped, and an
 * explicit JSON null for any known key throws.
 */
package com.lornenix.maxnote.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecklistItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChecklistItem>() {
    @Volatile
    private var constructorRef: Constructor<ChecklistItem>? = null

    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "text", "isCompleted", "isSimpleText"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "text"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isCompleted"
    )

    override fun fromJson(reader: JsonReader): ChecklistItem {
        var id: Long? = 0L
        var text: String? = null
        var isCompleted: Boolean? = false
        var isSimpleText: Boolean? = false
        // Each set bit marks a property that was not read and needs its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    // Clears bit 0 for id; bits 1 to 3 are cleared the same way for text,
                    // isCompleted and isSimpleText.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text", "text", reader
                    )
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    isCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isCompleted", "isCompleted", reader
                    )
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    isSimpleText = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSimpleText", "isSimpleText", reader
                    )
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -1 with its low four bits cleared only when all four keys were read. For
        // example, if only id and text are present, the mask stays 0xfffffffc and the defaults
        // path runs.
        if (mask0 == 0xfffffff0.toInt()) {
            // All properties were present, so the primary constructor is used directly.
            return ChecklistItem(
                id = id as Long,
                text = text as String,
                isCompleted = isCompleted as Boolean,
                isSimpleText = isSimpleText as Boolean
            )
        }
        // Missing properties take their defaults through the synthetic default-arguments constructor.
        val localConstructor: Constructor<ChecklistItem> = this.constructorRef
            ?: ChecklistItem::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each set bit in the mask makes the constructor use the declared default for that
        // argument. The placeholder values given above to unread fields are ignored, so a missing
        // id gets its declared default, not 0.
        return localConstructor.newInstance(id, text, isCompleted, isSimpleText, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ChecklistItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all four keys in a fixed order, default values included, so reading this
        // output back takes the direct constructor path.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("isCompleted")
        booleanAdapter.toJson(writer, value.isCompleted)
        writer.name("isSimpleText")
        booleanAdapter.toJson(writer, value.isSimpleText)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChecklistItem)"
    }
}
