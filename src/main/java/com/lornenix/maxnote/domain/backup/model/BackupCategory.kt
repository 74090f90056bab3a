/*
 * Backup form of a category for Moshi's generated adapter. When a backup lacks them, timeCreated
 * and timeUpdated fall back to 0 and icon falls back to the default icon's name; all other fields
 * are required.
 */
package com.lornenix.maxnote.domain.backup.model

import androidx.annotation.Keep

import com.lornenix.maxnote.domain.CategoryIcon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BackupCategory(

    @Json(name = "id") val id: Long,
    @Json(name = "timeCreated") val timeCreated: Long = 0L,
    @Json(name = "timeUpdated") val timeUpdated: Long = 0L,
    @Json(name = "color") val color: Int,
    @Json(name = "categoryOptions") val categoryOptions: String,
    @Json(name = "icon") val icon: String = CategoryIcon.DEFAULT.name,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String
)
