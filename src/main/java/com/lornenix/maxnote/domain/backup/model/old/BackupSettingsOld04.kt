package com.lornenix.maxnote.domain.backup.model.old

import androidx.annotation.Keep
import com.lornenix.maxnote.service.format.color.FormatColors
import com.lornenix.maxnote.service.format.font.TeldaTor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Backups without formatColors or teldaTor get a fresh FormatColors() or TeldaTor().
 * defaultCategoryId and both id lists have no default and must be present.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BackupSettingsOld04(
    @Json(name = "defaultCategoryId") val defaultCategoryId: Long,
    @Json(name = "categoryOrderPositions") val categoryOrderPositions: List<Long>,
    @Json(name = "deletedIds") val deletedIds: List<Long>,
    @Json(name = "formatColors") val formatColors: FormatColors = FormatColors(),
    @Json(name = "teldaTor") val teldaTor: TeldaTor = TeldaTor(),
)
