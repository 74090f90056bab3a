/*
 * Converts BackupNoteOld06 to and from JSON by streaming. fromJson matches each key against a
 * fixed option list and reads the value with one of four shared type adapters. It also tracks in a
 * bit mask whether orderData was seen. After the object closes it calls the primary constructor,
 * or, when orderData is absent, the Kotlin defaults constructor, which is found once by reflection
 * and cached. toJson writes all eleven keys in declaration order.
 */
package com.lornenix.maxnote.domain.backup.model.old

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BackupNoteOld06JsonAdapter(
    moshi: Moshi
) : JsonAdapter<BackupNoteOld06>() {

    /**
     * Each name's position here is the index selectName returns, so the branches in fromJson
     * depend on this order; for example, "orderData" is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "timeCreated",
        "timeUpdated",
        "isFavourite",
        "noteOptions",
        "orderData",
        "categoryId",
        "noteStatus",
        "noteType",
        "title",
        "content"
    )

    /**
     * Shared by id, timeCreated and timeUpdated; the field name passed here does not limit which
     * fields use it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isFavourite"
    )

    /**
     * Shared by all six string fields: noteOptions, orderData, noteStatus, noteType, title and
     * content.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "noteOptions"
    )

    /**
     * Uses the boxed Long type so categoryId may be JSON null; it is the only field read without a
     * null check.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "categoryId"
    )

    @Volatile
    private var constructorRef: Constructor<BackupNoteOld06>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(BackupNoteOld06)"
    }

    /**
     * A JSON null for any key but categoryId is rejected, and a repeated key keeps its last value.
     * A missing required key throws missingProperty only after the whole object is read, naming
     * the first absent one in parameter order.
     */
    override fun fromJson(reader: JsonReader): BackupNoteOld06 {
        var id: Long? = null
        var timeCreated: Long? = null
        var timeUpdated: Long? = null
        var isFavourite: Boolean? = null
        var noteOptions: String? = null
        var orderData: String? = null
        var categoryId: Long? = null
        var noteStatus: String? = null
        var noteType: String? = null
        var title: String? = null
        var content: String? = null
        // Bit i set means parameter i still needs its default; starting from -1 marks every
        // parameter, and only bit 5 (orderData) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values, nested ones included, are discarded so extra
                    // fields do not fail the read, unless the reader is set to fail on unknown
                    // names.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null for id is rejected here rather than stored, so id stays null only
                    // when the key is absent.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    timeCreated = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeCreated",
                        "timeCreated",
                        reader
                    )
                }
                2 -> {
                    timeUpdated = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeUpdated",
                        "timeUpdated",
                        reader
                    )
                }
                3 -> {
                    isFavourite = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFavourite",
                        "isFavourite",
                        reader
                    )
                }
                4 -> {
                    noteOptions = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "noteOptions",
                        "noteOptions",
                        reader
                    )
                }
                5 -> {
                    orderData = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderData",
                        "orderData",
                        reader
                    )
                    // Clears bit 5 (32): -1 and -33 gives -33, recording that orderData was
                    // supplied and must not be replaced by "{}".
                    mask0 = mask0 and -33
                }
                6 -> {
                    // A JSON null and an absent key both leave categoryId null, which the
                    // constructor accepts.
                    categoryId = this.nullableLongAdapter.fromJson(reader)
                }
                7 -> {
                    noteStatus = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "noteStatus",
                        "noteStatus",
                        reader
                    )
                }
                8 -> {
                    noteType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "noteType",
                        "noteType",
                        reader
                    )
                }
                9 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                10 -> {
                    content = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // -33 means orderData was read, so every argument is known and the primary constructor
        // runs without reflection; orderData is non-null here because bit 5 is cleared only after
        // a successful read.
        if (mask0 == -33) {
            // All parameters with defaults are set, invoke the constructor directly
            return BackupNoteOld06(
                id = id ?: throw Util.missingProperty("id", "id", reader),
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
                categoryId = categoryId,
                noteStatus = noteStatus ?: throw Util.missingProperty(
                    "noteStatus",
                    "noteStatus",
                    reader
                ),
                noteType = noteType ?: throw Util.missingProperty("noteType", "noteType", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, but only use the
            // arguments for parameters that don't have a default when constructing the
            // instance
            val localConstructor: Constructor<BackupNoteOld06> = this.constructorRef ?: run {
                // Parameter types mirror the eleven constructor parameters in order, primitive
                // where the property is non-null and boxed for categoryId, followed by the Int
                // mask and the DefaultConstructorMarker Kotlin adds to the defaults constructor.
                val it = BackupNoteOld06::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = it
                it
            }
            // mask0 is -1 here, so bit 5 makes the constructor replace the null orderData with
            // "{}"; the other set bits belong to parameters without defaults and have no effect.
            // Required values are still checked, so a missing id fails before any instance is
            // made.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                timeCreated ?: throw Util.missingProperty("timeCreated", "timeCreated", reader),
                timeUpdated ?: throw Util.missingProperty("timeUpdated", "timeUpdated", reader),
                isFavourite ?: throw Util.missingProperty("isFavourite", "isFavourite", reader),
                noteOptions ?: throw Util.missingProperty("noteOptions", "noteOptions", reader),
                orderData, // Property has default value
                categoryId,
                noteStatus ?: throw Util.missingProperty("noteStatus", "noteStatus", reader),
                noteType ?: throw Util.missingProperty("noteType", "noteType", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all eleven keys in constructor order, including orderData even when it holds the
     * default.
     */
    override fun toJson(writer: JsonWriter, value: BackupNoteOld06?) {
        // A null note is refused; callers that need to write null must wrap the adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("timeCreated")
        this.longAdapter.toJson(writer, value.timeCreated)
        writer.name("timeUpdated")
        this.longAdapter.toJson(writer, value.timeUpdated)
        writer.name("isFavourite")
        this.booleanAdapter.toJson(writer, value.isFavourite)
        writer.name("noteOptions")
        this.stringAdapter.toJson(writer, value.noteOptions)
        writer.name("orderData")
        this.stringAdapter.toJson(writer, value.orderData)
        writer.name("categoryId")
        // The nullable adapter lets a null categoryId reach the writer instead of failing.
        this.nullableLongAdapter.toJson(writer, value.categoryId)
        writer.name("noteStatus")
        this.stringAdapter.toJson(writer, value.noteStatus)
        writer.name("noteType")
        this.stringAdapter.toJson(writer, value.noteType)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("content")
        this.stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
