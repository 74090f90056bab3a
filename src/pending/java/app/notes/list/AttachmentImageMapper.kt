package app.notes.list

import app.imagelist.ImageAdapterItem
import com.lornenix.maxnote.domain.Attachment

internal class AttachmentImageMapper(
    private val viewModel: NotesListViewModel
) : (List<Attachment>) -> List<ImageAdapterItem> {

    override fun invoke(images: List<Attachment>): List<ImageAdapterItem> {
        // Two images give 3 columns, three give 2, and any other count, including one or four,
        // gives 6.
        val columnCount = when (images.size) {
            2 -> 3
            3 -> 2
            else -> 6
        }

        return images.map { attachment ->
            val file = viewModel.internalFileService.fileFor(attachment.relativeFilePath)
            val (width, height) = viewModel.imageSizeService.getImageSize(file)
            // isCropToFit is false only for 6 columns, so three images get columnCount 2 and are
            // cropped.
            ImageAdapterItem(
                imageId = attachment.id,
                imagePath = file.absolutePath,
                width = width,
                height = height,
                0L,
                false,
                columnCount = columnCount,
                isCropToFit = columnCount != 6
            )
        }
    }
}
