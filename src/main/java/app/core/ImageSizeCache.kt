/*
 * Caches image pixel sizes, keyed by file path plus modification time, and persists them through
 * ImageSizeCachePrefs. The map starts from the prefs' in-memory cache or, failing that, from a
 * JSON record list. readImageSize checks it under a lock, reads EXIF sizes on a miss and saves the
 * whole map after each new entry.
 */
package app.core

import androidx.exifinterface.media.ExifInterface
import app.util2.AppUtils
import com.lornenix.maxnote.domain.ImageSize
import com.lornenix.maxnote.prefs.ImageSizeCachePrefs
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File

class ImageSizeCache constructor(
    private val prefs: ImageSizeCachePrefs
) : ImageSizeReader {

    /**
     * The map parsed from JSON is stored in prefs.cache, and toMutableMap then gives this instance
     * its own copy. A stored JSON null throws, and a repeated key keeps the last record.
     */
    private val imageSizeMap = (prefs.cache
        ?: mutableMapOf<String, ImageSize>().apply {
            val json = AppUtils.getPreferenceString(prefs.prefs, "KEY_IMAGE_SIZE_CACHE", "[]")
            val records = Moshi.Builder().build()
                .adapter<List<ImageSizeCachePrefs.ImageSizeRecord>>(
                    Types.newParameterizedType(
                        List::class.java,
                        ImageSizeCachePrefs.ImageSizeRecord::class.java
                    )
                )
                .fromJson(json)
                ?: throw IllegalStateException("Moshi can't parse: '$json'")
            for (imageSize in records) {
                put(imageSize.key, imageSize.imageSize)
            }
            prefs.cache = this
        }).toMutableMap()

    override fun readImageSize(file: File): ImageSize {
        // A changed file gets a new key, e.g. path /a.jpg with lastModified 1500 gives /a.jpg1500,
        // and the old entry stays in the map.
        val key = "${file.absolutePath}${file.lastModified()}"

        synchronized(this) { imageSizeMap[key] }?.let { return@readImageSize it }

        // The read runs outside the lock, so two threads may both miss and read the same file. Any
        // failure is cached as 0x0 until the file changes.
        val (width, height) = try {
            readImageDimensions(file)
        } catch (t: Throwable) {
            0 to 0
        }

        val imageSize = ImageSize(width, height)
        synchronized(this) {
            imageSizeMap[key] = imageSize
            prefs.saveCache(imageSizeMap)
        }

        return imageSize
    }

    companion object {

        // Orientation values that indicate that image should be rotated by 90 degrees | 270 degrees
        private val ROTATED_ORIENTATIONS = setOf(
            ExifInterface.ORIENTATION_ROTATE_90.toInt(),
            ExifInterface.ORIENTATION_ROTATE_270.toInt()
        )

        fun readImageDimensions(file: File): Pair<Int, Int> {
            val exif = ExifInterface(file.absolutePath)

            val rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
            val width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)

            // A 4000x3000 image tagged ROTATE_90 returns 3000 to 4000, the size as displayed.
            // Missing size tags give 0.
            return when (rotation in ROTATED_ORIENTATIONS) {
                true -> height to width
                false -> width to height
            }
        }
    }
}
