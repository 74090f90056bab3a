/*
 * Turns a note's image attachments into image-list items. It reads each file's pixel size without
 * decoding the image, and picks one span size for the whole list from the number of images.
 */
package app.notes.list

import android.graphics.BitmapFactory
import app.imagelist.ImageAdapterItem
import com.lornenix.maxnote.domain.Attachment

internal class AttachmentImageMapper(
    private val viewModel: NotesListViewModel
) : (List<Attachment>) -> List<ImageAdapterItem> {

    override fun invoke(images: List<Attachment>): List<ImageAdapterItem> {
        // Two images get span 3 each and three images get span 2 each, so both add up to 6. Every
        // other count, including one or four, gives each image 6.
        val columnCount = when (images.size) {
            2 -> 3
            3 -> 2
            else -> 6
        }

        return images.map { attachment ->
            val file = viewModel.internalFileService.getFileForName(attachment.relativeFilePath)
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
            // loaded. If the file can't be decoded, they are left at -1.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                .also { BitmapFactory.decodeFile(file.absolutePath, it) }
            val (width, height) = bounds.outWidth to bounds.outHeight
            ImageAdapterItem(
                id = attachment.id,
                path = file.absolutePath,
                width = width,
                height = height,
                0L,
                false,
                spanSize = columnCount,
                isSquare = columnCount != 6
            )
        }
    }
}
