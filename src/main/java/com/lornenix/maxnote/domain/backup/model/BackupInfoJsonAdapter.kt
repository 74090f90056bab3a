/*
 * Reads and writes a BackupInfo as a JSON object with six named fields, using Moshi's streaming
 * reader and writer. Reading matches each name against the options table, parses its value with a
 * shared per-type adapter and clears one mask bit for each count field it sees. After the object
 * ends, the mask decides whether to call the primary constructor or a reflectively found
 * default-argument constructor that fills in the absent counts. Writing always emits all six
 * fields.
 */
package com.lornenix.maxnote.domain.backup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BackupInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BackupInfo>() {

    /**
     * The order of names here fixes the indices that selectName returns and that the when branches
     * below match: appUuid is 0, and so on up to versionCode at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appUuid",
        "timeCreated",
        "notesCount",
        "categoriesCount",
        "attachmentsCount",
        "versionCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appUuid"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "timeCreated"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "notesCount"
    )

    /**
     * Caches the default-argument constructor after its first reflective lookup, so later reads
     * that lack a count skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<BackupInfo>? = null

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("BackupInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BackupInfo {
        var appUuid: String? = null
        var timeCreated: Long? = null
        // The counts start at 0, but when one is absent its mask bit stays set and the constructor
        // substitutes its declared default for the 0 passed.
        var notesCount: Int? = 0
        var categoriesCount: Int? = 0
        var attachmentsCount: Int? = 0
        var versionCode: Int? = 0
        // All bits start set. Bits 2 to 5 are cleared as notesCount, categoriesCount,
        // attachmentsCount and versionCode are read, while bits 0 and 1 stay set because appUuid
        // and timeCreated have no defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name. If a name appears twice, it is parsed again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for any known field throws here instead of being treated
                // as absent.
                0 -> appUuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "appUuid",
                        "appUuid",
                        reader
                    )

                1 -> timeCreated = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "timeCreated",
                        "timeCreated",
                        reader
                    )

                2 -> {
                    notesCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "notesCount",
                            "notesCount",
                            reader
                        )
                    // Clearing bit 2 (value 4) marks notesCount as read. The branches below clear
                    // 8, 16 and 32 in the same way.
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    categoriesCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "categoriesCount",
                            "categoriesCount",
                            reader
                        )
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    attachmentsCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "attachmentsCount",
                            "attachmentsCount",
                            reader
                        )
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    versionCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "versionCode",
                            "versionCode",
                            reader
                        )
                    mask = mask and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // The mask is -61 only when all four counts were read: -1 with 4+8+16+32=60 cleared. For
        // example, JSON without versionCode leaves bit 5 set, which gives -29 and takes the
        // reflective path.
        if (mask == -61) {
            // All parameters with defaults were read, call the constructor directly
            if (appUuid == null) throw Util.missingProperty("appUuid", "appUuid", reader)
            if (timeCreated == null) throw Util.missingProperty("timeCreated", "timeCreated", reader)
            // These !! cannot fail because each count started at 0 and its branch throws instead
            // of storing null.
            return BackupInfo(
                appUuid = appUuid,
                timeCreated = timeCreated,
                notesCount = notesCount!!,
                categoriesCount = categoriesCount!!,
                attachmentsCount = attachmentsCount!!,
                versionCode = versionCode!!
            )
        } else {
            // Reflection with a localized constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BackupInfo> = constructorRef ?: BackupInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the signature above: the six fields, then the mask whose set bits
            // tell the constructor which counts to default, then a null marker.
            return localConstructor.newInstance(
                appUuid ?: throw Util.missingProperty("appUuid", "appUuid", reader),
                timeCreated ?: throw Util.missingProperty("timeCreated", "timeCreated", reader),
                notesCount,
                categoriesCount,
                attachmentsCount,
                versionCode,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Field names are written here as literals that must stay in step with the options table.
     */
    override fun toJson(writer: JsonWriter, value_: BackupInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appUuid")
        stringAdapter.toJson(writer, value_.appUuid)
        writer.name("timeCreated")
        longAdapter.toJson(writer, value_.timeCreated)
        writer.name("notesCount")
        intAdapter.toJson(writer, value_.notesCount)
        writer.name("categoriesCount")
        intAdapter.toJson(writer, value_.categoriesCount)
        writer.name("attachmentsCount")
        intAdapter.toJson(writer, value_.attachmentsCount)
        writer.name("versionCode")
        intAdapter.toJson(writer, value_.versionCode)
        writer.endObject()
    }
}
