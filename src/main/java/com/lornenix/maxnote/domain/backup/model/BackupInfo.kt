/*
 * Carries appUuid, a creation time, three item counts and a scheme version code as a Moshi JSON
 * object.
 */
package com.lornenix.maxnote.domain.backup.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only appUuid and timeCreated are required. An absent count reads as 0, and an absent versionCode
 * takes the code of the default scheme version.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BackupInfo(
    @Json(name = "appUuid")
    val appUuid: String,
    @Json(name = "timeCreated")
    val timeCreated: Long,
    @Json(name = "notesCount")
    val notesCount: Int = 0,
    @Json(name = "categoriesCount")
    val categoriesCount: Int = 0,
    @Json(name = "attachmentsCount")
    val attachmentsCount: Int = 0,
    @Json(name = "versionCode")
    val versionCode: Int = BackupSchemeVersionKt.getDEFAULT_BACKUP_SCHEME_VERSION().code
)
