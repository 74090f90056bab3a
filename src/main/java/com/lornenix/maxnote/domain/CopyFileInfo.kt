/*
 * Holds an id, a URI kept as a string, a relative file path and a size in bytes, all required in
 * JSON; getUri parses the string anew on each call.
 */
package com.lornenix.maxnote.domain

import android.net.Uri
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CopyFileInfo(
    @Json(name = "id") val id: Long,
    @Json(name = "uriString") val uriString: String,
    @Json(name = "relativeFilePath") val relativeFilePath: String,
    @Json(name = "sizeBytes") val sizeBytes: Long
)

fun CopyFileInfo.getUri(): Uri = Uri.parse(uriString)
