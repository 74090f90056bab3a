/*
 * Reads and writes BackupNote records as JSON objects with Moshi, sharing one Long, one Boolean
 * and one String adapter across the eleven keys. fromJson collects each key into a nullable local
 * and clears a bit in mask0 when it reads orderData or categoryIds, the only two keys tracked this
 * way. If both were read, it calls the constructor directly. Otherwise it uses a reflectively
 * found constructor that takes the mask, so the absent fields get their defaults, and it caches
 * that constructor in constructorRef. toJson writes all eleven keys in a fixed order.
 */
package com.lornenix.maxnote.domain.backup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BackupNoteJsonAdapter(moshi: Moshi) : JsonAdapter<BackupNote>() {
    /**
     * Position in this list is the index selectName returns, so any reordering must be matched in
     * the when branches of fromJson; the id key fills the noteId local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "timeCreated",
            "timeUpdated",
            "isFavourite",
            "noteOptions",
            "orderData",
            "categoryIds",
            "noteStatus",
            "noteType",
            "title",
            "content"
    )

    /**
     * One adapter per type serves every field of that type, e.g. longAdapter handles id,
     * timeCreated and timeUpdated.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFavourite")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "noteOptions")

    @Volatile
    private var constructorRef: Constructor<BackupNote>? = null

    override fun fromJson(reader: JsonReader): BackupNote {
        var noteId: Long? = null
        var timeCreated: Long? = null
        var timeUpdated: Long? = null
        var isFavourite: Boolean? = null
        var noteOptions: String? = null
        var orderData: String? = null
        var categoryIds: String? = null
        var noteStatus: String? = null
        var noteType: String? = null
        var title: String? = null
        var content: String? = null
        // All 32 bits start set. Bit 0x20 stands for orderData (parameter 5) and bit 0x40 for
        // categoryIds (parameter 6), and a bit that is still set means that value was not read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> noteId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> timeCreated = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeCreated", "timeCreated", reader)
                2 -> timeUpdated = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeUpdated", "timeUpdated", reader)
                3 -> isFavourite = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFavourite", "isFavourite", reader)
                4 -> noteOptions = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noteOptions", "noteOptions", reader)
                5 -> {
                    orderData = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "orderData",
                                    "orderData",
                                    reader
                            )
                    // Clearing this bit marks orderData as supplied, so either constructor path
                    // uses the read value rather than a default.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    categoryIds = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "categoryIds",
                                    "categoryIds",
                                    reader
                            )
                    // This works the same way for categoryIds with bit 0x40; reading the key twice
                    // keeps the later value and leaves the bit cleared.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> noteStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noteStatus", "noteStatus", reader)
                8 -> noteType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noteType", "noteType", reader)
                9 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                10 -> content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra fields do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF9F is -1 with 0x20 and 0x40 cleared (-1 and ~0x20 and ~0x40), so this branch
        // runs only when both optional keys were read. That is why the as String casts cannot
        // fail, while any other missing key still throws missingProperty.
        if (mask0 == 0xFFFFFF9F.toInt()) {
            return BackupNote(
                    id = noteId ?: throw Util.missingProperty("id", "id", reader),
                    timeCreated = timeCreated ?: throw Util.missingProperty(
                            "timeCreated",
                            "timeCreated",
                            reader
                    ),
                    timeUpdated = timeUpdated ?: throw Util.missingProperty(
                            "timeUpdated",
                            "timeUpdated",
                            reader
                    ),
                    isFavourite = isFavourite ?: throw Util.missingProperty(
                            "isFavourite",
                            "isFavourite",
                            reader
                    ),
                    noteOptions = noteOptions ?: throw Util.missingProperty(
                            "noteOptions",
                            "noteOptions",
                            reader
                    ),
                    orderData = orderData as String,
                    categoryIds = categoryIds as String,
                    noteStatus = noteStatus ?: throw Util.missingProperty(
                            "noteStatus",
                            "noteStatus",
                            reader
                    ),
                    noteType = noteType ?: throw Util.missingProperty(
                            "noteType",
                            "noteType",
                            reader
                    ),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    content = content ?: throw Util.missingProperty("content", "content", reader)
            )
        }
        // This point is reached when orderData, categoryIds or both were absent. For example, with
        // only orderData read, mask0 is 0xFFFFFFDF, so bit 0x40 stays set and categoryIds comes
        // from its default.
        val localConstructor = this.constructorRef
        // The parameter list is the eleven field types followed by an Int mask and the
        // default-constructor marker type, which is the shape Kotlin gives a constructor with
        // default arguments. It is looked up only while the cache is empty.
        @Suppress("UNCHECKED_CAST")
        val localConstructor2: Constructor<out BackupNote> =
                localConstructor
                        ?: (BackupNote::class.java.getDeclaredConstructor(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Boolean::class.javaPrimitiveType,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also {
                            // Storing the found constructor means later reads with missing
                            // optional keys skip the reflective lookup.
                            this.constructorRef = it
                        })

        // Required fields still throw missingProperty when absent. orderData and categoryIds are
        // passed as null when missing, and their set mask bits tell the constructor to use
        // defaults instead; the final null fills the marker argument.
        @Suppress("UNCHECKED_CAST") return localConstructor2.newInstance(
                noteId ?: throw Util.missingProperty("id", "id", reader),
                timeCreated ?: throw Util.missingProperty("timeCreated", "timeCreated", reader),
                timeUpdated ?: throw Util.missingProperty("timeUpdated", "timeUpdated", reader),
                isFavourite ?: throw Util.missingProperty("isFavourite", "isFavourite", reader),
                noteOptions ?: throw Util.missingProperty("noteOptions", "noteOptions", reader),
                orderData,
                categoryIds,
                noteStatus ?: throw Util.missingProperty("noteStatus", "noteStatus", reader),
                noteType ?: throw Util.missingProperty("noteType", "noteType", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BackupNote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including orderData and categoryIds, so output from this method
        // takes the direct-constructor path when fromJson reads it back.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("timeCreated")
        longAdapter.toJson(writer, value_.timeCreated)

        writer.name("timeUpdated")
        longAdapter.toJson(writer, value_.timeUpdated)

        writer.name("isFavourite")
        booleanAdapter.toJson(writer, value_.isFavourite)

        writer.name("noteOptions")
        stringAdapter.toJson(writer, value_.noteOptions)

        writer.name("orderData")
        stringAdapter.toJson(writer, value_.orderData)

        writer.name("categoryIds")
        stringAdapter.toJson(writer, value_.categoryIds)

        writer.name("noteStatus")
        stringAdapter.toJson(writer, value_.noteStatus)

        writer.name("noteType")
        stringAdapter.toJson(writer, value_.noteType)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("content")
        stringAdapter.toJson(writer, value_.content)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming BackupNote; the 32 is only an initial buffer capacity for the
     * builder.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("BackupNote")
        append(')')
    }
}
