/*
 * Keeps a string-keyed map of image sizes in a named preferences file. The last saved map is held
 * in memory, and the disk copy is a JSON list of key and size records.
 */
package com.lornenix.maxnote.prefs

import android.content.Context
import androidx.annotation.Keep
import androidx.core.content.edit
import com.lornenix.maxnote.domain.ImageSize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.json.toJson
import app.database2.BasePrefs

class ImageSizeCachePrefs(context: Context) :
    BasePrefs(context, "com.lornenix.maxnote.preferences.ImageSizeCachePrefs") {

    private val KEY_IMAGE_SIZE_CACHE = "KEY_IMAGE_SIZE_CACHE"

    var cache: Map<String, ImageSize>? = null

    fun saveCache(value: Map<String, ImageSize>) {
        val records = value.map {
            ImageSizeRecord(it.key, it.value)
        }

        // The in-memory copy changes before the synchronous commit, so cache can hold the new map
        // even if the write fails.
        cache = value
        prefs.edit(commit = true) { putString(KEY_IMAGE_SIZE_CACHE, records.toJson()) }
    }

    @Keep
    @JsonClass(generateAdapter = true)
    data class ImageSizeRecord(
        @Json(name = "key")
        val key: String,
        @Json(name = "imageSize")
        val imageSize: ImageSize,
    )
}
