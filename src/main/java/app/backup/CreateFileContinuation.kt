/*
 * Creates a file through the storage accessor under a parent folder path, writes the text into it
 * as UTF-8, and returns the DocumentFile.
 */
package app.backup

import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.file.openOutputStream
import java.io.ByteArrayInputStream

fun LocalFileRepository.createFileContinuation(
    parentFolderPath: String,
    fileName: String,
    content: String,
): DocumentFile {
    val sfaService = this.localStorageApiService

    // Used only in the exception message when no output stream can be opened.
    val methodName = "createFile(name='$fileName', parentFolderPath='$parentFolderPath')"

    val file = sfaService.createFile(parentFolderPath, fileName)
    val inputStream: ByteArrayInputStream = content.byteInputStream(Charsets.UTF_8)
    // opened in append mode
    val outputStream = file.openOutputStream(sfaService.context, true)
        ?: throw StorageFileAccessor.newNullResultException("2) $methodName")

    // use closes the stream even if copying fails; the file already exists by then and is left in
    // place.
    outputStream.use { inputStream.copyTo(it) }

    return file
}
