/*
 * Reads and writes DefaultCategoryId as a JSON object with two Long fields, both handled by one
 * Long adapter fetched from the supplied Moshi. fromJson walks the keys in any order and skips
 * unknown ones. It builds the object only after both keys have been seen with non-null values.
 * toJson always writes timeUpdated first, then categoryId.
 */
package com.lornenix.maxnote.service.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DefaultCategoryIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DefaultCategoryId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timeUpdated", "categoryId")

  /**
   * This adapter serves both fields, so categoryId values also pass through the adapter that was
   * looked up under the timeUpdated name.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timeUpdated")

  override fun fromJson(reader: JsonReader): DefaultCategoryId {
    var timeUpdated: Long? = null
    var categoryId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 matches timeUpdated and 1 matches categoryId, following the order given to
      // options. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> timeUpdated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeUpdated",
            "timeUpdated", reader)
        1 -> categoryId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
            "categoryId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DefaultCategoryId(
        timeUpdated = timeUpdated ?: throw Util.missingProperty("timeUpdated", "timeUpdated",
            reader),
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DefaultCategoryId?) {
    // A null value is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeUpdated")
    longAdapter.toJson(writer, value.timeUpdated)
    writer.name("categoryId")
    longAdapter.toJson(writer, value.categoryId)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DefaultCategoryId").append(')')
    }
}
