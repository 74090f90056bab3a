/*
 * Copies a local storage file, looked up by path, into the given File and returns Unit on success.
 */
package app.backup

import java.io.File
import com.anggrayudi.storage.file.openInputStream

class DownloadMediaFileSuspend(private val repository: LocalFileRepository, private val filePath: String, private val outputFile: File) {
    suspend operator fun invoke(): Any? {
        val storage = repository.localStorageApiService
        val file = storage.getFile(filePath)
        val inputStream = file.openInputStream(storage.context)

        // A null stream means the file could not be opened and is raised as a null-result
        // exception naming the call and path.
        if (inputStream != null) {
            // Both streams are closed by use even when the copy throws.
            inputStream.use { input -> outputFile.outputStream().use { output -> input.copyTo(output) } }
            return Unit
        } else {
            throw StorageFileAccessor.newNullResultException("downloadMediaFile(filePath='$filePath')")
        }
    }
}
