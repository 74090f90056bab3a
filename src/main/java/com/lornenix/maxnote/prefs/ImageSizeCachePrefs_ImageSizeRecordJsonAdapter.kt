/*
 * Reads and writes one ImageSizeRecord as a JSON object with the fields key and imageSize. Each
 * field's value is handled by the String or ImageSize adapter that the Moshi instance supplies.
 */
package com.lornenix.maxnote.prefs

import com.lornenix.maxnote.domain.ImageSize
import com.lornenix.maxnote.prefs.ImageSizeCachePrefs.ImageSizeRecord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageSizeCachePrefs_ImageSizeRecordJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageSizeRecord>() {
  /**
   * The order of names here fixes the indexes that selectName returns: 0 for key, 1 for imageSize
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "imageSize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val imageSizeAdapter: JsonAdapter<ImageSize> = moshi.adapter(ImageSize::class.java,
      emptySet(), "imageSize")

  override fun fromJson(reader: JsonReader): ImageSizeRecord {
    var key: String? = null
    var imageSize: ImageSize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value wins. An explicit null throws at once, while a
      // field that never appears throws only after the whole object has been read.
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> imageSize = imageSizeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageSize", "imageSize", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"key":"a"} fails here because imageSize is missing.
    return ImageSizeRecord(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        imageSize = imageSize ?: throw Util.missingProperty("imageSize", "imageSize", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageSizeRecord?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in the same order, key then imageSize.
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("imageSize")
    imageSizeAdapter.toJson(writer, value.imageSize)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ImageSizeCachePrefs.ImageSizeRecord)"
}
