/*
 * Converts BackupSettingsOld04 to and from a JSON object with Moshi, handing each field to an
 * adapter that is looked up once when this adapter is built. fromJson accepts the keys in any
 * order, rejects explicit nulls, skips unknown keys, and records in a bit mask whether
 * formatColors and teldaTor were read. If both were read it calls the constructor directly;
 * otherwise it looks up the synthetic defaults constructor once, caches it in constructorRef, and
 * passes the mask so the absent ones take their defaults. toJson refuses a null value and writes
 * all five fields in a fixed order.
 */
package com.lornenix.maxnote.domain.backup.model.old

import com.lornenix.maxnote.service.format.color.FormatColors
import com.lornenix.maxnote.service.format.font.TeldaTor

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RemoveExplicitTypeArguments", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class BackupSettingsOld04JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackupSettingsOld04>() {
    /**
     * selectName returns the index of the matched name in this list, so the when branches 0 to 4
     * in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "defaultCategoryId",
        "categoryOrderPositions",
        "deletedIds",
        "formatColors",
        "teldaTor"
    )

    /**
     * Long::class.java is the primitive long type here, matching the non-null Long constructor
     * parameter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "defaultCategoryId"
    )

    /**
     * One adapter serves both categoryOrderPositions and deletedIds; the element type is the boxed
     * Long because list elements are objects.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter<List<Long>>(
        Types.newParameterizedType(
            List::class.java,
            Long::class.javaObjectType
        ), emptySet(), "categoryOrderPositions"
    )

    private val formatColorsAdapter: JsonAdapter<FormatColors> =
        moshi.adapter<FormatColors>(FormatColors::class.java, emptySet(), "formatColors")

    private val teldaTorAdapter: JsonAdapter<TeldaTor> =
        moshi.adapter<TeldaTor>(TeldaTor::class.java, emptySet(), "teldaTor")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * each just repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BackupSettingsOld04>? = null

    /**
     * Absent keys and keys with a JSON null value are told apart: a null value fails at once with
     * unexpectedNull, while a missing required key fails only after the whole object is read, with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): BackupSettingsOld04 {
        var defaultCategoryId: Long? = null
        var categoryOrderPositions: List<Long>? = null
        var deletedIds: List<Long>? = null
        var formatColors: FormatColors? = null
        var teldaTor: TeldaTor? = null
        // Starts with every bit set. Reading formatColors clears bit 3 and reading teldaTor
        // clears bit 4, matching their constructor positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, and clearing a
            // mask bit again changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    defaultCategoryId = longAdapter.fromJson(reader)
                    if (defaultCategoryId == null) {
                        throw Util.unexpectedNull(
                            "defaultCategoryId",
                            "defaultCategoryId",
                            reader
                        )
                    }
                }
                1 -> {
                    categoryOrderPositions = listOfLongAdapter.fromJson(reader)
                    if (categoryOrderPositions == null) {
                        throw Util.unexpectedNull(
                            "categoryOrderPositions",
                            "categoryOrderPositions",
                            reader
                        )
                    }
                }
                2 -> {
                    deletedIds = listOfLongAdapter.fromJson(reader)
                    if (deletedIds == null) {
                        throw Util.unexpectedNull(
                            "deletedIds",
                            "deletedIds",
                            reader
                        )
                    }
                }
                3 -> {
                    formatColors = formatColorsAdapter.fromJson(reader)
                    if (formatColors == null) {
                        throw Util.unexpectedNull(
                            "formatColors",
                            "formatColors",
                            reader
                        )
                    }
                    // 0xFFFFFFF7 has only bit 3 (value 8) clear, so after this step mask0 is -9 if
                    // teldaTor has not been read.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    teldaTor = teldaTorAdapter.fromJson(reader)
                    if (teldaTor == null) {
                        throw Util.unexpectedNull(
                            "teldaTor",
                            "teldaTor",
                            reader
                        )
                    }
                    // 0xFFFFFFEF has only bit 4 (value 16) clear; with both bits cleared, mask0
                    // becomes -1 - 8 - 16 = -25, which is 0xFFFFFFE7.
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the unknown key's value in the stream, so
                    // skipValue consumes it, including a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when both bits 3 and 4 were cleared. Example: only formatColors read leaves
        // mask0 at 0xFFFFFFF7, bit 4 still set, so the reflective branch runs and teldaTor gets
        // its default.
        if (mask0 == 0xFFFFFFE7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return BackupSettingsOld04(
                defaultCategoryId = defaultCategoryId ?: throw Util.missingProperty(
                    "defaultCategoryId",
                    "defaultCategoryId",
                    reader
                ),
                categoryOrderPositions = categoryOrderPositions ?: throw Util.missingProperty(
                    "categoryOrderPositions",
                    "categoryOrderPositions", reader
                ),
                deletedIds = deletedIds ?: throw Util.missingProperty(
                    "deletedIds",
                    "deletedIds",
                    reader
                ),
                formatColors = formatColors as FormatColors,
                teldaTor = teldaTor as TeldaTor
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which applies the defaults
            // for absent parameters above (represented by zeros in the mask).
            val localConstructor = this.constructorRef ?: BackupSettingsOld04::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                FormatColors::class.java,
                TeldaTor::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the declared constructor order: five fields, then the mask, then
            // the marker. The three fields with no bit in the mask must be present, while
            // formatColors or teldaTor may still be null here and receive their defaults.
            return localConstructor.newInstance(
                defaultCategoryId ?: throw Util.missingProperty(
                    "defaultCategoryId",
                    "defaultCategoryId",
                    reader
                ),
                categoryOrderPositions ?: throw Util.missingProperty(
                    "categoryOrderPositions",
                    "categoryOrderPositions",
                    reader
                ),
                deletedIds ?: throw Util.missingProperty(
                    "deletedIds",
                    "deletedIds",
                    reader
                ),
                formatColors,
                teldaTor,
                mask0,
                /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BackupSettingsOld04?) {
        // This adapter never writes JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaulted fields are written too, so a round trip always yields all five keys, even if
        // the input lacked some.
        writer.beginObject()
        writer.name("defaultCategoryId")
        longAdapter.toJson(writer, value_.defaultCategoryId)
        writer.name("categoryOrderPositions")
        listOfLongAdapter.toJson(writer, value_.categoryOrderPositions)
        writer.name("deletedIds")
        listOfLongAdapter.toJson(writer, value_.deletedIds)
        writer.name("formatColors")
        formatColorsAdapter.toJson(writer, value_.formatColors)
        writer.name("teldaTor")
        teldaTorAdapter.toJson(writer, value_.teldaTor)
        writer.endObject()
    }

    /**
     * 41 is only the builder's starting capacity; the result is
     * GeneratedJsonAdapter(BackupSettingsOld04).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BackupSettingsOld04").append(')')
    }
}
