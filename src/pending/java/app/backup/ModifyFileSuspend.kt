package app.backup

import androidx.documentfile.provider.DocumentFile
import app.storage.DocumentFileUtils

/**
 * Overwrites the stored file at filePath with content encoded as UTF-8.
 */
class ModifyFileSuspend(private val repository: LocalFileRepository, private val filePath: String, private val content: String) {
    suspend operator fun invoke(): DocumentFile {
        val storage = repository.storage
        val file = storage.getFile(filePath)
        val outputStream = content.byteInputStream(Charsets.UTF_8)
        val outputStream1 = DocumentFileUtils.openOutputStream(file, storage.context, false)

        // With no output stream, nothing is written and the storage error is thrown. On success
        // the same DocumentFile is returned.
        if (outputStream1 != null) {
            outputStream.copyTo(outputStream1)
            return file
        } else {
            throw LocalFileStorage.ioException("modifyFile(filePath='$filePath')")
        }
    }
}
