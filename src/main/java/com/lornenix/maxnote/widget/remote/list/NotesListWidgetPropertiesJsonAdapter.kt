/*
 * Converts NotesListWidgetProperties to and from a JSON object keyed by the six property names.
 * Reading matches each name against a fixed options table and hands the value to a per-type
 * adapter created once from the Moshi instance. Results are kept in nullable locals until the
 * object ends, and the constructor call then rejects any required property that never appeared.
 * Writing emits all six keys in declaration order.
 */
package com.lornenix.maxnote.widget.remote.list

import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.SortingType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotesListWidgetPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<NotesListWidgetProperties>() {

    /**
     * selectName returns the position in this list, so the order must match the 0 to 5 branches in
     * fromJson; reordering one without the other stores values in the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "categoryIds",
        "sortingType",
        "sortByCategory",
        "statuses",
        "showCategoryInToolbar",
        "showImages"
    )

    /**
     * An absent categoryIds key leaves the value null without error, unlike the other five
     * properties.
     */
    val categoryIdsAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "categoryIds"
    )

    val sortingTypeAdapter: JsonAdapter<SortingType> = moshi.adapter(
        SortingType::class.java,
        emptySet(),
        "sortingType"
    )

    /**
     * Shared by sortByCategory, showCategoryInToolbar and showImages.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "sortByCategory"
    )

    val statusesAdapter: JsonAdapter<Set<NoteStatus>> = moshi.adapter(
        Types.newParameterizedType(Set::class.java, NoteStatus::class.java),
        emptySet(),
        "statuses"
    )

    override fun fromJson(reader: JsonReader): NotesListWidgetProperties {
        var categoryIds: List<Long>? = null
        var sortingType: SortingType? = null
        var sortByCategory: Boolean? = null
        var statuses: Set<NoteStatus>? = null
        var showCategoryInToolbar: Boolean? = null
        var showImages: Boolean? = null

        reader.beginObject()
        // If a key appears twice, the later value wins, because each branch simply reassigns its
        // local.
        while (reader.hasNext()) {
            // A result of -1 means an unknown key; skipping both its name and its value lets JSON
            // with extra keys still parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // categoryIds
                0 -> categoryIds = categoryIdsAdapter.fromJson(reader)
                // sortingType
                1 -> sortingType = sortingTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sortingType", "sortingType", reader)
                // sortByCategory
                2 -> sortByCategory = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sortByCategory", "sortByCategory", reader)
                // statuses
                3 -> statuses = statusesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statuses", "statuses", reader)
                // showCategoryInToolbar
                4 -> showCategoryInToolbar = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("showCategoryInToolbar", "showCategoryInToolbar", reader)
                // showImages
                5 -> showImages = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("showImages", "showImages", reader)
            }
        }
        reader.endObject()
        // Missing required keys are reported only here, after the whole object is read. For
        // example, an object without statuses fails with a missing-property error, while
        // "statuses": null has already failed inside the loop.
        return NotesListWidgetProperties(
            categoryIds = categoryIds,
            sortingType = sortingType ?: throw Util.missingProperty("sortingType", "sortingType", reader),
            sortByCategory = sortByCategory
                ?: throw Util.missingProperty("sortByCategory", "sortByCategory", reader),
            statuses = statuses ?: throw Util.missingProperty("statuses", "statuses", reader),
            showCategoryInToolbar = showCategoryInToolbar
                ?: throw Util.missingProperty("showCategoryInToolbar", "showCategoryInToolbar", reader),
            showImages = showImages ?: throw Util.missingProperty("showImages", "showImages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotesListWidgetProperties?) {
        // Accepts only non-null values; a nullable property of this type needs the nullSafe
        // wrapper that the message names.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("categoryIds")
        categoryIdsAdapter.toJson(writer, value.categoryIds)
        writer.name("sortingType")
        sortingTypeAdapter.toJson(writer, value.sortingType)
        writer.name("sortByCategory")
        booleanAdapter.toJson(writer, value.sortByCategory)
        writer.name("statuses")
        statusesAdapter.toJson(writer, value.statuses)
        writer.name("showCategoryInToolbar")
        booleanAdapter.toJson(writer, value.showCategoryInToolbar)
        writer.name("showImages")
        booleanAdapter.toJson(writer, value.showImages)
        writer.endObject()
    }

    override fun toString(): String {
        // The built text, GeneratedJsonAdapter(NotesListWidgetProperties), is exactly 47
        // characters, matching the builder's starting capacity.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("NotesListWidgetProperties")
            append(')')
        }
    }
}
