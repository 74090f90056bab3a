/*
 * Reads and writes FormatColorsTutorial as a JSON object with two boolean fields, using the same
 * scheme as the DonateInfo adapter. A two-bit mask tracks which fields were read. If both were
 * read, the primary constructor runs; otherwise a cached defaults constructor supplies true for
 * each missing flag.
 */
package com.lornenix.maxnote.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [FormatColorsTutorial].
 */
internal class FormatColorsTutorialJsonAdapter(moshi: Moshi) : JsonAdapter<FormatColorsTutorial>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("isDeleteTutorialEnabled",
      "isAddTutorialEnabled")

  /**
   * One Boolean adapter serves both fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDeleteTutorialEnabled")

  /**
   * Filled on the first read that lacks a field and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<FormatColorsTutorial>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"FormatColorsTutorial"})"

  override fun fromJson(reader: JsonReader): FormatColorsTutorial {
    var isDeleteTutorialEnabled: Boolean? = false
    var isAddTutorialEnabled: Boolean? = false
    // One bit per property; a cleared bit means the value was read from JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws, so null never turns into the default true.
          isDeleteTutorialEnabled = booleanAdapter.fromJson(reader)
                  ?: throw unexpectedNull("isDeleteTutorialEnabled", "isDeleteTutorialEnabled",
                      reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isAddTutorialEnabled = booleanAdapter.fromJson(reader)
                  ?: throw unexpectedNull("isAddTutorialEnabled", "isAddTutorialEnabled", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. Example: {"isAddTutorialEnabled":false}
    // leaves 0xfffffffd, so the defaults constructor sets isDeleteTutorialEnabled to true.
    return if (mask == 0xfffffffc.toInt()) {
      return FormatColorsTutorial(
        isDeleteTutorialEnabled = isDeleteTutorialEnabled!!,
        isAddTutorialEnabled = isAddTutorialEnabled!!
      )
    } else {
      // The signature is the two flags, the Int mask and the marker type, matching the arguments
      // passed below.
      val localConstructor = constructorRef ?:
          FormatColorsTutorial::class.java.getDeclaredConstructor(Boolean::class.java,
          Boolean::class.java, Int::class.java, DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      // The final null occupies the marker slot.
      localConstructor.newInstance(
          isDeleteTutorialEnabled,
          isAddTutorialEnabled,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FormatColorsTutorial?) {
    if (value_ == null) {
      // Null input is rejected; wrap the adapter with nullSafe to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both flags are always written, in options order.
    writer.beginObject()
    writer.name("isDeleteTutorialEnabled")
    booleanAdapter.toJson(writer, value_.isDeleteTutorialEnabled)
    writer.name("isAddTutorialEnabled")
    booleanAdapter.toJson(writer, value_.isAddTutorialEnabled)
    writer.endObject()
  }
}
