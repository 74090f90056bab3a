/*
 * Converts BackupCategory to and from a JSON object with eight named fields. Reading walks the
 * object once and keeps each known field in a local. A bit mask records which of the three
 * defaultable fields appeared. If all three appeared it calls the normal constructor; otherwise it
 * calls the Kotlin default-argument constructor through a cached reflective handle. Writing emits
 * all eight fields in a fixed order.
 */
package com.lornenix.maxnote.domain.backup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BackupCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<BackupCategory>() {

    /**
     * The order of these names fixes the indexes that selectName returns, so this list and the
     * when branches in fromJson must change together.
     */
    private val options = JsonReader.Options.of(
        "id",
        "timeCreated",
        "timeUpdated",
        "color",
        "categoryOptions",
        "icon",
        "title",
        "description",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "categoryOptions")

    @Volatile
    private var constructorRef: Constructor<BackupCategory>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): BackupCategory {
        // All bits start set, which means use the default. Reading timeCreated, timeUpdated or
        // icon clears bit 1, 2 or 5, matching their positions in the constructor.
        var mask0 = -1
        var id: Long? = null
        // These 0L starting values are passed on only when their bit stays set, and in that case
        // the constructor ignores them and applies its own default.
        var timeCreated: Long? = 0L
        var timeUpdated: Long? = 0L
        var color: Int? = null
        var categoryOptions: String? = null
        var icon: String? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means a name not in options. Its name and value are skipped, so
            // unknown fields do not fail the read, and a repeated known name overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    timeCreated = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeCreated", "timeCreated", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    timeUpdated = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeUpdated", "timeUpdated", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> color = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("color", "color", reader)
                4 -> categoryOptions = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryOptions", "categoryOptions", reader)
                5 -> {
                    icon = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                7 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
            }
        }
        reader.endObject()
        // 0xffffffd9 is -1 with bits 1, 2 and 5 cleared (0x2 + 0x4 + 0x20 = 0x26), so equality
        // means all three defaultable fields were read. For example, JSON missing only icon leaves
        // mask0 at 0xfffffff9 and takes the reflective branch.
        if (mask0 == 0xffffffd9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BackupCategory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                timeCreated = timeCreated!!,
                timeUpdated = timeUpdated!!,
                color = color ?: throw Util.missingProperty("color", "color", reader),
                categoryOptions = categoryOptions ?: throw Util.missingProperty("categoryOptions", "categoryOptions", reader),
                icon = icon as String,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BackupCategory> = this.constructorRef ?:
                BackupCategory::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required fields still throw missingProperty here. icon may be null, the mask tells
            // the constructor which of the three arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                timeCreated,
                timeUpdated,
                color ?: throw Util.missingProperty("color", "color", reader),
                categoryOptions ?: throw Util.missingProperty("categoryOptions", "categoryOptions", reader),
                icon,
                title ?: throw Util.missingProperty("title", "title", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Accepts non-null input only. Every field is written, even one equal to its default, so a
     * written category reads back through the direct-constructor branch.
     */
    override fun toJson(writer: JsonWriter, value_: BackupCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("timeCreated")
        longAdapter.toJson(writer, value_.timeCreated)
        writer.name("timeUpdated")
        longAdapter.toJson(writer, value_.timeUpdated)
        writer.name("color")
        intAdapter.toJson(writer, value_.color)
        writer.name("categoryOptions")
        stringAdapter.toJson(writer, value_.categoryOptions)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 36 is exactly the label length: 21 characters of prefix, 14 for BackupCategory and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BackupCategory").append(')')
    }
}
