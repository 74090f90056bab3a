/*
 * Writes the UTF-8 bytes of a string into a local storage file found by path and returns that
 * file.
 */
package app.backup

import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.file.openOutputStream

class ModifyFileSuspend(private val repository: LocalFileRepository, private val filePath: String, private val content: String) {
    suspend operator fun invoke(): DocumentFile {
        val storage = repository.localStorageApiService
        val file = storage.getFile(filePath)
        // This is the source stream of the string's bytes, which gets copied into the file's
        // output stream below.
        val outputStream = content.byteInputStream(Charsets.UTF_8)
        val outputStream1 = file.openOutputStream(storage.context, false)

        // If the file cannot be opened for writing, a null-result exception naming the call and
        // path is thrown and nothing is written.
        if (outputStream1 != null) {
            outputStream1.use { outputStream.copyTo(it) }
            return file
        } else {
            throw StorageFileAccessor.newNullResultException("modifyFile(filePath='$filePath')")
        }
    }
}
