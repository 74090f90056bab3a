/*
 * Converts GradientBackgroundTutorial to and from a JSON object, reading and writing every flag
 * through one shared Boolean adapter. While reading, a bit mask records which of the four names
 * appeared. If all four appear, the plain constructor is called. Otherwise the Kotlin defaults
 * constructor is found by reflection and cached, and it fills each missing flag with its declared
 * default. Writing always emits all four names.
 */
package com.lornenix.maxnote.domain

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter as k_2
import com.squareup.moshi.JsonReader as n_2
import com.squareup.moshi.JsonWriter as s_2
import com.squareup.moshi.Moshi as v_2
import com.squareup.moshi.internal.Util as c_2

class GradientBackgroundTutorialJsonAdapter(
  moshi: v_2
) : k_2<GradientBackgroundTutorial>() {
  @Volatile
  private var constructorRef: Constructor<GradientBackgroundTutorial>? = null

  /**
   * The order of names here fixes the indexes that selectName returns in fromJson: indexes 0 to 3
   * match bits 0 to 3 of the mask.
   */
  private val options: n_2.Options = n_2.Options.of("isExpandTutorialEnabled",
      "isClickTutorialEnabled", "isMoveTutorialEnabled", "isCollapseTutorialEnabled")

  private val booleanAdapter: k_2<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isExpandTutorialEnabled")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GradientBackgroundTutorial").append(')')
    }

  override fun fromJson(reader: n_2): GradientBackgroundTutorial {
    // These false placeholders are still passed for unread flags, but the mask makes the defaults
    // constructor ignore them and use the declared true.
    var isExpandTutorialEnabled: Boolean? = false
    var isClickTutorialEnabled: Boolean? = false
    var isMoveTutorialEnabled: Boolean? = false
    var isCollapseTutorialEnabled: Boolean? = false
    // A set bit marks a property that was not read and keeps its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than falling back to the default.
          isExpandTutorialEnabled = booleanAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("isExpandTutorialEnabled", "isExpandTutorialEnabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isClickTutorialEnabled = booleanAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("isClickTutorialEnabled", "isClickTutorialEnabled", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isMoveTutorialEnabled = booleanAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("isMoveTutorialEnabled", "isMoveTutorialEnabled", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isCollapseTutorialEnabled = booleanAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("isCollapseTutorialEnabled", "isCollapseTutorialEnabled", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this only when bits 0 to 3 are all cleared, meaning every flag was read.
    // Example: input holding only isClickTutorialEnabled leaves the mask at 0xfffffffd, with bits
    // 0, 2 and 3 still set, so this check fails and those three flags become true.
    if (mask0 == 0xfffffff0.toInt()) {
      return GradientBackgroundTutorial(
          isExpandTutorialEnabled = isExpandTutorialEnabled as Boolean,
          isClickTutorialEnabled = isClickTutorialEnabled as Boolean,
          isMoveTutorialEnabled = isMoveTutorialEnabled as Boolean,
          isCollapseTutorialEnabled = isCollapseTutorialEnabled as Boolean
      )
    }
    // Some properties are missing: use the synthetic defaults constructor.
    val localConstructor: Constructor<GradientBackgroundTutorial> = this.constructorRef
        ?: GradientBackgroundTutorial::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            c_2.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The last two arguments fill the mask slot and the marker slot, and the marker is passed as
    // null.
    return localConstructor.newInstance(
        isExpandTutorialEnabled,
        isClickTutorialEnabled,
        isMoveTutorialEnabled,
        isCollapseTutorialEnabled,
        mask0,
        null
    )
  }

  override fun toJson(writer: s_2, value: GradientBackgroundTutorial?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isExpandTutorialEnabled")
    booleanAdapter.toJson(writer, value.isExpandTutorialEnabled)
    writer.name("isClickTutorialEnabled")
    booleanAdapter.toJson(writer, value.isClickTutorialEnabled)
    writer.name("isMoveTutorialEnabled")
    booleanAdapter.toJson(writer, value.isMoveTutorialEnabled)
    writer.name("isCollapseTutorialEnabled")
    booleanAdapter.toJson(writer, value.isCollapseTutorialEnabled)
    writer.endObject()
  }
}
