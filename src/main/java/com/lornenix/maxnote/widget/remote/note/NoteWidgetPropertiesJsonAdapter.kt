/*
 * Converts NoteWidgetProperties to and from a JSON object with the keys noteId and showImages.
 */
package com.lornenix.maxnote.widget.remote.note

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** JSON adapter for [NoteWidgetProperties].  */
internal class NoteWidgetPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<NoteWidgetProperties>() {
  /**
   * The order of the names matters: selectName returns 0 for noteId and 1 for showImages.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("noteId", "showImages")
  private val noteIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "noteId")
  private val showImagesAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showImages")
  override fun fromJson(reader: JsonReader): NoteWidgetProperties {
    var noteId: Long? = null
    var showImages: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in stored JSON
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A missing key and an explicit null both leave noteId null.
        0 -> noteId = noteIdAdapter.fromJson(reader)
        // An explicit null for showImages fails here, while a missing key fails at construction
        // below; both throw JsonDataException.
        1 -> showImages = showImagesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showImages", "showImages", reader)
      }
    }
    reader.endObject()
    return NoteWidgetProperties(
        noteId = noteId,
        showImages = showImages ?: throw Util.missingProperty("showImages", "showImages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NoteWidgetProperties?) {
    if (value_ == null) {
      // A null value is rejected; callers must wrap the adapter in nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("noteId")
    noteIdAdapter.toJson(writer, value_.noteId)
    writer.name("showImages")
    showImagesAdapter.toJson(writer, value_.showImages)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NoteWidgetProperties").append(')') }
}
