/*
 * Decodes a drawable resource once at construction and keeps it as PNG-encoded bytes in pngBytes.
 */
package audio

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lornenix.maxnote.R
import java.io.ByteArrayOutputStream
import app.core.AttachmentFileStore

class PlaceholderArtwork(
    val context: Context,
    val internalFileService: AttachmentFileStore
) {
    val pngBytes: ByteArray
    init {
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.pic_store_transparent)
        // PNG is lossless, so the quality argument 0 does not lower output quality.
        pngBytes = ByteArrayOutputStream().use { output ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, output)
            output.toByteArray()
        }
    }
}
