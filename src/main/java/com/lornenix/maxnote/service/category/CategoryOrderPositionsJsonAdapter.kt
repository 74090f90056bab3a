/*
 * Converts CategoryOrderPositions to and from a JSON object through the Moshi instance passed to
 * the constructor. The constructor asks that Moshi for a Long adapter and a List<Long> adapter
 * once. fromJson and toJson hand each field's value to those adapters, while they handle the
 * object brackets and key names themselves. Reading accepts keys in any order and skips unknown
 * keys, but it rejects null values and missing keys.
 */
package com.lornenix.maxnote.service.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryOrderPositionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryOrderPositions>() {
  /**
   * The order of names here fixes the numbers matched in fromJson: 0 is timeUpdated and 1 is
   * categoryOrderPositions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeUpdated",
      "categoryOrderPositions")

  private val timeUpdatedAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timeUpdated")

  /**
   * javaObjectType makes the element type java.lang.Long, because a generic List holds boxed
   * values rather than primitive longs.
   */
  private val categoryOrderPositionsAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "categoryOrderPositions")

  override fun fromJson(reader: JsonReader): CategoryOrderPositions {
    var timeUpdated: Long? = null
    var categoryOrderPositions: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, the value read last overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> timeUpdated = timeUpdatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "timeUpdated", "timeUpdated", reader)
        1 -> categoryOrderPositions = categoryOrderPositionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categoryOrderPositions", "categoryOrderPositions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so a key absent from the object ends the read with a
    // missing-property error instead of a default.
    return CategoryOrderPositions(
        timeUpdated = timeUpdated ?: throw Util.missingProperty("timeUpdated", "timeUpdated",
            reader),
        categoryOrderPositions = categoryOrderPositions ?: throw
            Util.missingProperty("categoryOrderPositions", "categoryOrderPositions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryOrderPositions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeUpdated")
    timeUpdatedAdapter.toJson(writer, value.timeUpdated)
    writer.name("categoryOrderPositions")
    categoryOrderPositionsAdapter.toJson(writer, value.categoryOrderPositions)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CategoryOrderPositions").append(')')
    }
}
