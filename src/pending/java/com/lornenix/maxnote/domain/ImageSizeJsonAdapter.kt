package com.lornenix.maxnote.domain

import ni.k_2
import ni.n_2
import ni.s_2
import ni.v_2
import app.json.c_2

class ImageSizeJsonAdapter(
  moshi: v_2
) : k_2<ImageSize>() {
  private val options: n_2.a_2 = n_2.a_2.a("width", "height")

  private val intAdapter: k_2<Int> = moshi.c(Int::class.java, emptySet(), "width")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ImageSize").append(')')
    }

  /**
   * Unknown names are skipped, but a null or absent width or height throws.
   */
  override fun fromJson(reader: n_2): ImageSize {
    var width: Int? = null
    var height: Int? = null
    reader.f()
    while (reader.o()) {
      when (reader.T(options)) {
        0 -> width = intAdapter.fromJson(reader) ?: throw c_2.j("width", "width", reader)
        1 -> height = intAdapter.fromJson(reader) ?: throw c_2.j("height", "height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.W()
          reader.e0()
        }
      }
    }
    reader.h()
    // Checked after the whole object is read, so a missing field only fails once the closing brace
    // is consumed.
    return ImageSize(
        width = width ?: throw c_2.e("width", "width", reader),
        height = height ?: throw c_2.e("height", "height", reader)
    )
  }

  override fun toJson(writer: s_2, value: ImageSize?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.p("width")
    intAdapter.toJson(writer, value.width)
    writer.p("height")
    intAdapter.toJson(writer, value.height)
    writer.j()
  }
}
