/*
 * Copies an attachment file into the public Downloads folder, then shows a toast on the main
 * thread. Below Android 10 it copies straight into the Downloads directory. From Android 10 on, it
 * checks MediaStore for an entry with the same name and picks a unique name if one exists. It then
 * inserts a new Downloads entry and streams the file into it through a content URI.
 */
package ui.beldator

import android.content.ContentUris
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ContextUtil
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import java.io.File

class SaveToDownloads(
    private val fragment: BeldaTorFragment,
    private val attachment: Attachment,
    private val attachmentFile: File
) {

    suspend operator fun invoke() {
        with(fragment) {
            val shareHelper = externalCommunicationService
            val mimeType = attachment.mimeType
            val sourceFile = attachmentFile

            // Lower than Android 10
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val destinationFile = File(directory, sourceFile.name)

                // Any same-named file is overwritten here, whereas the MediaStore branch keeps
                // both files by renaming the new one.
                sourceFile.copyTo(target = destinationFile, overwrite = true)
            } else {
                val contentResolver = shareHelper.context.contentResolver

                val projection = arrayOf(
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DISPLAY_NAME
                )
                val selection = "${MediaStore.MediaColumns.DISPLAY_NAME}=?"
                val selectionArgs = arrayOf(sourceFile.name)

                // Only whether a same-named Downloads entry exists matters: its id is read, but
                // the resulting URI is only compared with null. A null cursor counts as no match.
                val queryWithPaths = contentResolver.query(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
                )

                val targetUri = queryWithPaths?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnIndex =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                        val id = cursor.getLong(columnIndex)

                        ContentUris.withAppendedId(
                            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                            id
                        )
                    } else null
                }

                // A file with the same name already exists, so a unique name is used
                val destinationFileName = if (targetUri == null) {
                    sourceFile.name
                } else {
                    // E.g. report.pdf, on a clash at time 12345, becomes report.12345.pdf; a name
                    // with no extension ends in a dot.
                    val extra = System.currentTimeMillis()
                    "${sourceFile.nameWithoutExtension}.$extra.${sourceFile.extension}"
                }

                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, destinationFileName)
                    // The MIME type comes from the file extension first, then from the
                    // attachment's own type.
                    put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(sourceFile.extension) ?: mimeType.mimeValue)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                val sourceContentUri = shareHelper.toContentUri(file = sourceFile)

                val inputStream = contentResolver.openInputStream(sourceContentUri)
                val destinationUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

                // Bytes are copied only when the source stream, the new entry and its output
                // stream all exist; otherwise nothing is written, though the toast still shows.
                inputStream?.use { input ->
                    if (destinationUri != null) {
                        contentResolver.openOutputStream(destinationUri).use { output ->
                            if (output != null) {
                                input.copyTo(out = output)
                            }
                        }
                    }
                }
            }

            // Main.immediate runs the toast at once when the caller is already on the main thread,
            // instead of posting it.
            withContext(Dispatchers.Main.immediate) {
                // Toast
                ContextUtil.showToast(
                    requireContext(),
                    R.string.saved_to_downloads,
                    0
                )
            }
        }
    }
}
