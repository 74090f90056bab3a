/*
 * Holds the two values of an app update payload, both required, each read from the JSON key of the
 * same name.
 */
package com.lornenix.maxnote.network.appUpdate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppUpdateData(
        @Json(name = "lastVersion")
        val lastVersion: String,

        @Json(name = "timeWithoutUpdate")
        val timeWithoutUpdate: Long
)
