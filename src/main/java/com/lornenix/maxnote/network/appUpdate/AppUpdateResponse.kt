/*
 * Envelope whose data member may be absent or null.
 */
package com.lornenix.maxnote.network.appUpdate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppUpdateResponse(
        @Json(name = "data")
        val data: AppUpdateData?
)
