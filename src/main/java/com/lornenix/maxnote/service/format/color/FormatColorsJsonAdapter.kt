/*
 * Converts FormatColors to and from a JSON object whose only key is colors. Because colors has a
 * default, fromJson records in a bit mask whether the key was present. When the key is missing, it
 * builds the object through a reflective defaults constructor that applies the empty-list default.
 * That constructor is looked up once and cached in a volatile field that all later reads share.
 */
package com.lornenix.maxnote.service.format.color

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormatColorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormatColors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("colors")

  private val colorsAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "colors")

  @Volatile
  private var constructorRef: Constructor<FormatColors>? = null

  override fun fromJson(reader: JsonReader): FormatColors {
    var colors: List<Int>? = null
    // Each set bit means the matching parameter takes its default. Bit 0 stands for colors, so -1
    // starts with every parameter defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          colors = colorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors",
              "colors", reader)
          // Marks the colors parameter as present, so its default value is not used.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 1.inv() is -2, which has every bit set except bit 0. The mask reaches that value only after
    // colors was read, so the plain constructor can take it directly.
    if (mask0 == 1.inv()) {
      return FormatColors(
          colors = colors as List<Int>
      )
    } else {
      // Missing properties take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<FormatColors> = this.constructorRef
          ?: FormatColors::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // When colors is absent, the mask stays -1 and colors is null. Bit 0 being set makes the
      // constructor replace that null with emptyList().
      return localConstructor.newInstance(colors, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FormatColors?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colors")
    colorsAdapter.toJson(writer, value.colors)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FormatColors").append(')')
    }
}
