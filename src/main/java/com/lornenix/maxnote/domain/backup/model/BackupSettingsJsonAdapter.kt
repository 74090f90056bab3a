/*
 * Converts BackupSettings to and from a JSON object for Moshi. The constructor asks Moshi for one
 * adapter per distinct property type, and a single List<Long> adapter serves all six deleted-id
 * lists. fromJson fills nullable locals as names arrive in any order and skips unknown names. It
 * builds the object only after the closing brace, throwing if any property was null or absent.
 * toJson writes all eleven properties in a fixed order.
 */
package com.lornenix.maxnote.domain.backup.model

import com.lornenix.maxnote.service.category.CategoryOrderPositions
import com.lornenix.maxnote.service.category.DefaultCategoryId
import com.lornenix.maxnote.service.format.color.FormatColor
import com.lornenix.maxnote.service.format.font.FormatFont
import com.lornenix.maxnote.service.gradientBackground.SavedGradientBackgroundSettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Takes the Moshi instance only to look up the nested adapters below; it is not kept as a field.
 */
@Suppress("DEPRECATION")
class BackupSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BackupSettings>() {
  /**
   * The index of each name here is the branch number that selectName returns in fromJson, so the
   * order must match the when branches. For example, defaultCategoryId is at index 6 and lands in
   * branch 6, so adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deletedCategoryIds",
      "deletedNoteIds", "deletedAttachmentIds", "deletedFormatColorIds", "deletedFormatFontIds",
      "deletedGradientBackgroundSettingsIds", "defaultCategoryId", "categoryOrderPositions",
      "savedFormatColors", "favoriteTeldaTor", "savedGradientBackgroundSettings")

  /**
   * One adapter reads and writes all six id lists. javaObjectType gives boxed Long, because a List
   * cannot hold primitive longs, and the last argument names a property only for error reporting.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "deletedCategoryIds")

  /**
   * An empty annotation set asks Moshi for the plain, unqualified adapter of each type.
   */
  private val defaultCategoryIdAdapter: JsonAdapter<DefaultCategoryId> =
      moshi.adapter(DefaultCategoryId::class.java, emptySet(), "defaultCategoryId")

  private val categoryOrderPositionsAdapter: JsonAdapter<CategoryOrderPositions> =
      moshi.adapter(CategoryOrderPositions::class.java, emptySet(), "categoryOrderPositions")

  private val listOfFormatColorAdapter: JsonAdapter<List<FormatColor>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FormatColor::class.java),
      emptySet(), "savedFormatColors")

  /**
   * favoriteTeldaTor holds FormatFont values, so its adapter is keyed on FormatFont even though
   * the property name differs.
   */
  private val listOfFormatFontAdapter: JsonAdapter<List<FormatFont>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FormatFont::class.java),
      emptySet(), "favoriteTeldaTor")

  private val listOfSavedGradientBackgroundSettingsAdapter:
      JsonAdapter<List<SavedGradientBackgroundSettings>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SavedGradientBackgroundSettings::class.java), emptySet(),
      "savedGradientBackgroundSettings")

  /**
   * Gives a fixed label naming BackupSettings when the adapter is printed or logged; 36 only
   * presizes the builder.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BackupSettings").append(')') }

  /**
   * Each local starts as null, so after the loop a null means the key never appeared in the
   * object.
   */
  override fun fromJson(reader: JsonReader): BackupSettings {
    var deletedCategoryIds: List<Long>? = null
    var deletedNoteIds: List<Long>? = null
    var deletedAttachmentIds: List<Long>? = null
    var deletedFormatColorIds: List<Long>? = null
    var deletedFormatFontIds: List<Long>? = null
    var deletedGradientBackgroundSettingsIds: List<Long>? = null
    var defaultCategoryId: DefaultCategoryId? = null
    var categoryOrderPositions: CategoryOrderPositions? = null
    var savedFormatColors: List<FormatColor>? = null
    var favoriteTeldaTor: List<FormatFont>? = null
    var savedGradientBackgroundSettings: List<SavedGradientBackgroundSettings>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known name in options, or -1 for any other name. A
      // repeated key simply overwrites the value read earlier.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once through unexpectedNull, which is a different
        // error from a missing key, reported after the loop.
        0 -> deletedCategoryIds = listOfLongAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deletedCategoryIds", "deletedCategoryIds", reader)
        1 -> deletedNoteIds = listOfLongAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deletedNoteIds", "deletedNoteIds", reader)
        2 -> deletedAttachmentIds = listOfLongAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deletedAttachmentIds", "deletedAttachmentIds", reader)
        3 -> deletedFormatColorIds = listOfLongAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deletedFormatColorIds", "deletedFormatColorIds", reader)
        4 -> deletedFormatFontIds = listOfLongAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deletedFormatFontIds", "deletedFormatFontIds", reader)
        5 -> deletedGradientBackgroundSettingsIds = listOfLongAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deletedGradientBackgroundSettingsIds",
            "deletedGradientBackgroundSettingsIds", reader)
        6 -> defaultCategoryId = defaultCategoryIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("defaultCategoryId", "defaultCategoryId", reader)
        7 -> categoryOrderPositions = categoryOrderPositionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categoryOrderPositions", "categoryOrderPositions", reader)
        8 -> savedFormatColors = listOfFormatColorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("savedFormatColors", "savedFormatColors", reader)
        9 -> favoriteTeldaTor = listOfFormatFontAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("favoriteTeldaTor", "favoriteTeldaTor", reader)
        10 -> savedGradientBackgroundSettings =
            listOfSavedGradientBackgroundSettingsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("savedGradientBackgroundSettings",
            "savedGradientBackgroundSettings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so that the reader moves past the whole value,
          // including nested arrays or objects, before it reads the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before building, which leaves the reader positioned after this
    // object for any enclosing adapter.
    reader.endObject()
    // Every property is required, and arguments are checked in the order written, so the first
    // local that is still null throws missingProperty. For example, a backup written without
    // savedGradientBackgroundSettings fails here rather than getting an empty list.
    return BackupSettings(
        deletedCategoryIds = deletedCategoryIds ?: throw
            Util.missingProperty("deletedCategoryIds", "deletedCategoryIds", reader),
        deletedNoteIds = deletedNoteIds ?: throw Util.missingProperty("deletedNoteIds",
        "deletedNoteIds", reader),
        deletedAttachmentIds = deletedAttachmentIds ?: throw
            Util.missingProperty("deletedAttachmentIds", "deletedAttachmentIds", reader),
        deletedFormatColorIds = deletedFormatColorIds ?: throw
            Util.missingProperty("deletedFormatColorIds", "deletedFormatColorIds", reader),
        deletedFormatFontIds = deletedFormatFontIds ?: throw
            Util.missingProperty("deletedFormatFontIds", "deletedFormatFontIds", reader),
        deletedGradientBackgroundSettingsIds =
            deletedGradientBackgroundSettingsIds ?: throw
            Util.missingProperty("deletedGradientBackgroundSettingsIds",
            "deletedGradientBackgroundSettingsIds", reader),
        defaultCategoryId = defaultCategoryId ?: throw
            Util.missingProperty("defaultCategoryId", "defaultCategoryId", reader),
        categoryOrderPositions = categoryOrderPositions ?: throw
            Util.missingProperty("categoryOrderPositions", "categoryOrderPositions", reader),
        savedFormatColors = savedFormatColors ?: throw
            Util.missingProperty("savedFormatColors", "savedFormatColors", reader),
        favoriteTeldaTor = favoriteTeldaTor ?: throw
            Util.missingProperty("favoriteTeldaTor", "favoriteTeldaTor", reader),
        savedGradientBackgroundSettings = savedGradientBackgroundSettings ?: throw
            Util.missingProperty("savedGradientBackgroundSettings",
            "savedGradientBackgroundSettings", reader)
    )
  }

  /**
   * Emits all eleven keys in declaration order, delegating each value to its matching nested
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: BackupSettings?) {
    // Null is refused rather than written as JSON null; wrapping the adapter with nullSafe handles
    // nullable values instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deletedCategoryIds")
    listOfLongAdapter.toJson(writer, value.deletedCategoryIds)
    writer.name("deletedNoteIds")
    listOfLongAdapter.toJson(writer, value.deletedNoteIds)
    writer.name("deletedAttachmentIds")
    listOfLongAdapter.toJson(writer, value.deletedAttachmentIds)
    writer.name("deletedFormatColorIds")
    listOfLongAdapter.toJson(writer, value.deletedFormatColorIds)
    writer.name("deletedFormatFontIds")
    listOfLongAdapter.toJson(writer, value.deletedFormatFontIds)
    writer.name("deletedGradientBackgroundSettingsIds")
    listOfLongAdapter.toJson(writer, value.deletedGradientBackgroundSettingsIds)
    writer.name("defaultCategoryId")
    defaultCategoryIdAdapter.toJson(writer, value.defaultCategoryId)
    writer.name("categoryOrderPositions")
    categoryOrderPositionsAdapter.toJson(writer, value.categoryOrderPositions)
    writer.name("savedFormatColors")
    listOfFormatColorAdapter.toJson(writer, value.savedFormatColors)
    writer.name("favoriteTeldaTor")
    listOfFormatFontAdapter.toJson(writer, value.favoriteTeldaTor)
    writer.name("savedGradientBackgroundSettings")
    listOfSavedGradientBackgroundSettingsAdapter.toJson(writer,
        value.savedGradientBackgroundSettings)
    // Must pair with beginObject above, or the writer is left inside an unclosed object.
    writer.endObject()
  }
}
