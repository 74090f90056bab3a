/*
 * Converts FormatColor to and from a three-field JSON object, using one Long adapter for id and
 * timeCreated and one Int adapter for color. Both adapters are taken from the supplied Moshi when
 * this adapter is built. fromJson collects each field into a nullable local as its key appears, in
 * any order, then requires all three when it builds the result. toJson writes the fields in the
 * fixed order id, timeCreated, color.
 */
package com.lornenix.maxnote.service.format.color

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FormatColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormatColor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timeCreated", "color")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "color")

  override fun fromJson(reader: JsonReader): FormatColor {
    var id: Long? = null
    var timeCreated: Long? = null
    var color: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> timeCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "timeCreated", "timeCreated", reader)
        // The Int adapter fails on a JSON number outside the Int range, such as any value above
        // 2147483647, so color must arrive as a signed 32-bit value.
        2 -> color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the three keys is missing, the read ends with a missing-property error, because
    // none of the fields has a default.
    return FormatColor(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timeCreated = timeCreated ?: throw Util.missingProperty("timeCreated", "timeCreated",
            reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FormatColor?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("timeCreated")
    longAdapter.toJson(writer, value.timeCreated)
    writer.name("color")
    intAdapter.toJson(writer, value.color)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FormatColor").append(')')
    }
}
