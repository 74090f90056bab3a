/*
 * Maps content types to a MIME pattern, a file extension and a storage directory. Lookups take the
 * first matching constant in declaration order and fall back to ALL.
 */
package com.lornenix.maxnote.domain

import androidx.annotation.Keep

@Keep
enum class MimeType(val mimeValue: String, val extension: String, val dir: String) {
    FILE(mimeValue = "file/*", extension = "", dir = "/files/"),
    AUDIO_RECORD(mimeValue = "audio/*", extension = "mp3", dir = "/records/"),
    MUSIC(mimeValue = "audio/*", extension = "", dir = FILE.dir),
    IMAGE(mimeValue = "image/*", extension = "jpg", dir = FILE.dir),
    VIDEO(mimeValue = "video/*", extension = "", dir = FILE.dir),
    ALL(mimeValue = "*/*", extension = "", dir = FILE.dir);

    /**
     * Replaces the part after the slash: IMAGE with "png" gives "image/png".
     */
    fun getFullMimeValue(extension: String): String =
        mimeValue.replaceAfter(delimiter = '/', replacement = extension)

    companion object {
        fun of(value: String): MimeType =
            values().find { it.mimeValue == value } ?: ALL

        // Checks whether the part before the slash occurs inside each pattern, so "video/mp4"
        // gives VIDEO and "text/plain" gives ALL.
        fun ofType(type: String): MimeType =
            values().find { type.split("/").first() in it.mimeValue } ?: ALL
    }
}
