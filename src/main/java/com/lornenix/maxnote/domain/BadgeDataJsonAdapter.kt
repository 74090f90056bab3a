/*
 * Converts BadgeData to and from a JSON object of nine boolean keys for Moshi. fromJson accepts
 * the keys in any order, matches each one against a fixed name table and records in a bit mask
 * which keys were present. When every key was seen it calls the plain constructor; otherwise it
 * calls the Kotlin default-arguments constructor through a cached reflective handle, which fills
 * in the missing values. toJson always writes all nine keys in one fixed order. The boolean
 * adapter and the cached constructor are shared by every call on an instance.
 */
package com.lornenix.maxnote.domain

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BadgeData>() {

    /**
     * The position of each name is the index that selectName returns, so this list must stay
     * aligned with the when branches and the mask bits in fromJson; index 2 is the JSON key
     * badgeBackgroundColorEnabled, which feeds the property badgeGradientBackgroundEnabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badgeWidgetsEnabled", "badgeThemeEnabled", "badgeBackgroundColorEnabled", "badgeTranslationsEnabled",
        "badgeDonationsEnabled", "badgeCardAppearanceSettingsEnabled", "badgeInterfaceSettingsEnabled", "badgeAppSecuritySettingsEnabled", "badgeDimColorsEnabled")

    /**
     * A single adapter taken from the Moshi instance serves all nine fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "badgeWidgetsEnabled")

    /**
     * The handle is looked up on the first read that lacks some key and reused after that; because
     * the field is volatile, a handle stored by one thread is visible to others, and if two
     * threads look it up at once each simply stores an equivalent handle.
     */
    @Volatile
    private var constructorRef: Constructor<BadgeData>? = null

    /**
     * The capacity 31 is the exact length of the result, GeneratedJsonAdapter(BadgeData): 20 + 1 +
     * 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter").append('(').append("BadgeData").append(')')
    }

    override fun fromJson(reader: JsonReader): BadgeData {
        // Each bit still set marks a property that was absent and takes its default value
        var constructorMask: Int = -1
        // The locals start at false so that every primitive slot passed to the default constructor
        // holds a value; for an absent key the constructor discards this placeholder in favour of
        // the declared default.
        var badgeWidgetsEnabled: Boolean? = false
        var badgeThemeEnabled: Boolean? = false
        var badgeGradientBackgroundEnabled: Boolean? = false
        var badgeTranslationsEnabled: Boolean? = false
        var badgeDonationsEnabled: Boolean? = false
        var badgeCardAppearanceSettingsEnabled: Boolean? = false
        var badgeInterfaceSettingsEnabled: Boolean? = false
        var badgeAppSecuritySettingsEnabled: Boolean? = false
        var badgeDimColorsEnabled: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known key, or -1 for any other key; a duplicate key
            // overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, nested objects
                    // included, without raising an error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    badgeWidgetsEnabled = booleanAdapter.fromJson(reader)
                    // A JSON null is rejected with an error that names both the property and the
                    // JSON key, rather than falling back to the default.
                    if (badgeWidgetsEnabled == null) {
                        throw Util.unexpectedNull("badgeWidgetsEnabled", "badgeWidgetsEnabled", reader)
                    }
                    // Clearing bit 0 marks the first property as supplied; each later branch
                    // clears the bit whose number equals its option index.
                    constructorMask = constructorMask and 0x1.inv()
                }

                1 -> {
                    badgeThemeEnabled = booleanAdapter.fromJson(reader)
                    if (badgeThemeEnabled == null) {
                        throw Util.unexpectedNull("badgeThemeEnabled", "badgeThemeEnabled", reader)
                    }
                    constructorMask = constructorMask and 0x2.inv()
                }

                2 -> {
                    badgeGradientBackgroundEnabled = booleanAdapter.fromJson(reader)
                    if (badgeGradientBackgroundEnabled == null) {
                        // The property name and the JSON key differ here, so the error reports
                        // both.
                        throw Util.unexpectedNull(
                            "badgeGradientBackgroundEnabled", "badgeBackgroundColorEnabled",
                            reader
                        )
                    }
                    constructorMask = constructorMask and 0x4.inv()
                }

                3 -> {
                    badgeTranslationsEnabled = booleanAdapter.fromJson(reader)
                    if (badgeTranslationsEnabled == null) {
                        throw Util.unexpectedNull("badgeTranslationsEnabled", "badgeTranslationsEnabled", reader)
                    }
                    constructorMask = constructorMask and 0x8.inv()
                }

                4 -> {
                    badgeDonationsEnabled = booleanAdapter.fromJson(reader)
                    if (badgeDonationsEnabled == null) {
                        throw Util.unexpectedNull("badgeDonationsEnabled", "badgeDonationsEnabled", reader)
                    }
                    constructorMask = constructorMask and 0x10.inv()
                }

                5 -> {
                    badgeCardAppearanceSettingsEnabled = booleanAdapter.fromJson(reader)
                    if (badgeCardAppearanceSettingsEnabled == null) {
                        throw Util.unexpectedNull(
                            "badgeCardAppearanceSettingsEnabled",
                            "badgeCardAppearanceSettingsEnabled", reader
                        )
                    }
                    constructorMask = constructorMask and 0x20.inv()
                }

                6 -> {
                    badgeInterfaceSettingsEnabled = booleanAdapter.fromJson(reader)
                    if (badgeInterfaceSettingsEnabled == null) {
                        throw Util.unexpectedNull(
                            "badgeInterfaceSettingsEnabled",
                            "badgeInterfaceSettingsEnabled", reader
                        )
                    }
                    constructorMask = constructorMask and 0x40.inv()
                }

                7 -> {
                    badgeAppSecuritySettingsEnabled = booleanAdapter.fromJson(reader)
                    if (badgeAppSecuritySettingsEnabled == null) {
                        throw Util.unexpectedNull(
                            "badgeAppSecuritySettingsEnabled",
                            "badgeAppSecuritySettingsEnabled", reader
                        )
                    }
                    constructorMask = constructorMask and 0x80.inv()
                }

                8 -> {
                    badgeDimColorsEnabled = booleanAdapter.fromJson(reader)
                    if (badgeDimColorsEnabled == null) {
                        throw Util.unexpectedNull("badgeDimColorsEnabled", "badgeDimColorsEnabled", reader)
                    }
                    // Bit 8 belongs to the ninth and last key; once all nine low bits are cleared
                    // from -1 the mask equals -512.
                    constructorMask = constructorMask and 0x100.inv()
                }
            }
        }
        // This consumes the closing brace, leaving the reader just after the object for any
        // enclosing adapter.
        reader.endObject()

        // A complete object reaches -512 and uses the plain constructor, where the !! assertions
        // hold because each branch has already thrown on null. If only badgeThemeEnabled is
        // missing, the mask is -512 plus 0x2, which is -510, and control goes to the else branch.
        // An empty object {} leaves the mask at -1.
        if (constructorMask == -512) {
            @Suppress("UNCHECKED_CAST")
            return BadgeData(
                badgeWidgetsEnabled!!,
                badgeThemeEnabled!!,
                badgeGradientBackgroundEnabled!!,
                badgeTranslationsEnabled!!,
                badgeDonationsEnabled!!,
                badgeCardAppearanceSettingsEnabled!!,
                badgeInterfaceSettingsEnabled!!,
                badgeAppSecuritySettingsEnabled!!,
                badgeDimColorsEnabled!!
            )
        } else {
            // The parameter list matches the synthetic Kotlin constructor for default arguments:
            // the nine booleans, an Int whose set bits select the defaults, and the marker type
            // that keeps this signature distinct.
            val localConstructor: Constructor<BadgeData> = this.constructorRef ?:
            BadgeData::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }


            // The trailing null fills the marker parameter. For set bits the constructor uses the
            // declared defaults, which are all false in BadgeData, so the result equals the false
            // placeholders either way.
            @Suppress("UNCHECKED_CAST")
            val instance = localConstructor.newInstance(
                badgeWidgetsEnabled,
                badgeThemeEnabled,
                badgeGradientBackgroundEnabled,
                badgeTranslationsEnabled,
                badgeDonationsEnabled,
                badgeCardAppearanceSettingsEnabled,
                badgeInterfaceSettingsEnabled,
                badgeAppSecuritySettingsEnabled,
                badgeDimColorsEnabled,
                constructorMask,
                null
            ) as BadgeData
            return instance
        }
    }

    /**
     * Every property is written, including false ones, so the output always has all nine keys and
     * reads back through the plain-constructor path of fromJson.
     */
    override fun toJson(writer: JsonWriter, value: BadgeData?) {
        // A null value is refused here; a caller that needs nulls has to wrap the adapter with
        // Moshi's nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("badgeWidgetsEnabled")
        booleanAdapter.toJson(writer, value.badgeWidgetsEnabled)
        writer.name("badgeThemeEnabled")
        booleanAdapter.toJson(writer, value.badgeThemeEnabled)
        // badgeGradientBackgroundEnabled is written under the same key that fromJson reads it
        // from, so its value survives a round trip.
        writer.name("badgeBackgroundColorEnabled")
        booleanAdapter.toJson(writer, value.badgeGradientBackgroundEnabled)
        writer.name("badgeTranslationsEnabled")
        booleanAdapter.toJson(writer, value.badgeTranslationsEnabled)
        writer.name("badgeDonationsEnabled")
        booleanAdapter.toJson(writer, value.badgeDonationsEnabled)
        writer.name("badgeCardAppearanceSettingsEnabled")
        booleanAdapter.toJson(writer, value.badgeCardAppearanceSettingsEnabled)
        writer.name("badgeInterfaceSettingsEnabled")
        booleanAdapter.toJson(writer, value.badgeInterfaceSettingsEnabled)
        writer.name("badgeAppSecuritySettingsEnabled")
        booleanAdapter.toJson(writer, value.badgeAppSecuritySettingsEnabled)
        writer.name("badgeDimColorsEnabled")
        booleanAdapter.toJson(writer, value.badgeDimColorsEnabled)
        writer.endObject()
    }
}
