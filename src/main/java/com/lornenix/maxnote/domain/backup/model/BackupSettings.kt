/*
 * Holds the settings half of a backup as a Moshi-serializable value: six lists of ids of deleted
 * items, plus the default category, category order and saved format and gradient choices. Each one
 * is stored under the JSON key named in its Json annotation.
 */
package com.lornenix.maxnote.domain.backup.model

import androidx.annotation.Keep

import com.lornenix.maxnote.service.category.CategoryOrderPositions
import com.lornenix.maxnote.service.category.DefaultCategoryId
import com.lornenix.maxnote.service.format.color.FormatColor
import com.lornenix.maxnote.service.format.font.FormatFont
import com.lornenix.maxnote.service.gradientBackground.SavedGradientBackgroundSettings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops code shrinking from stripping or renaming the class, and generateAdapter = true makes
 * Moshi use BackupSettingsJsonAdapter. Every property is non-null, so a backup that lacks any key
 * fails to read.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BackupSettings(

    @Json(name = "deletedCategoryIds")
    val deletedCategoryIds: List<Long>,

    @Json(name = "deletedNoteIds")
    val deletedNoteIds: List<Long>,

    @Json(name = "deletedAttachmentIds")
    val deletedAttachmentIds: List<Long>,

    @Json(name = "deletedFormatColorIds")
    val deletedFormatColorIds: List<Long>,

    @Json(name = "deletedFormatFontIds")
    val deletedFormatFontIds: List<Long>,

    @Json(name = "deletedGradientBackgroundSettingsIds")
    val deletedGradientBackgroundSettingsIds: List<Long>,

    @Json(name = "defaultCategoryId")
    val defaultCategoryId: DefaultCategoryId,

    @Json(name = "categoryOrderPositions")
    val categoryOrderPositions: CategoryOrderPositions,

    @Json(name = "savedFormatColors")
    val savedFormatColors: List<FormatColor>,

    @Json(name = "favoriteTeldaTor")
    val favoriteTeldaTor: List<FormatFont>,

    @Json(name = "savedGradientBackgroundSettings")
    val savedGradientBackgroundSettings: List<SavedGradientBackgroundSettings>

)
