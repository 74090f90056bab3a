/*
 * Reads and writes ImageSize as a JSON object with width and height, both through one shared Int
 * adapter. With no defaults, fromJson fails when either name is absent, and toJson always writes
 * both.
 */
package com.lornenix.maxnote.domain

import com.squareup.moshi.JsonAdapter as k_2
import com.squareup.moshi.JsonReader as n_2
import com.squareup.moshi.JsonWriter as s_2
import com.squareup.moshi.Moshi as v_2
import com.squareup.moshi.internal.Util as c_2

class ImageSizeJsonAdapter(
  moshi: v_2
) : k_2<ImageSize>() {
  private val options: n_2.Options = n_2.Options.of("width", "height")

  private val intAdapter: k_2<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ImageSize").append(')')
    }

  override fun fromJson(reader: n_2): ImageSize {
    // Null means the name has not been seen yet; if a name repeats, the later value overwrites the
    // earlier one.
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field throws unexpectedNull instead of counting as missing.
        0 -> width = intAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("width", "width", reader)
        1 -> height = intAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("height", "height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"width": 640} gets through the loop but throws missingProperty for height here; an
    // unknown name such as "depth" was already skipped and has no effect.
    return ImageSize(
        width = width ?: throw c_2.missingProperty("width", "width", reader),
        height = height ?: throw c_2.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: s_2, value: ImageSize?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }
}
