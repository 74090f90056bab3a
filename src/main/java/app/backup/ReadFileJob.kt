/*
 * Reads a text file from local storage by path and returns its lines joined with "\n". It throws
 * when no input stream can be opened.
 */
package app.backup

import java.io.InputStream
import com.anggrayudi.storage.file.openInputStream

class ReadFileJob(
    private val localFileRepository: LocalFileRepository,
    private val filePath: String,
) {
    operator fun invoke(): String {
        val file = localFileRepository.localStorageApiService.getFile(filePath)
        val inputStream: InputStream = file.openInputStream(
            /* context = */ localFileRepository.localStorageApiService.context
        ) ?: throw StorageFileAccessor.newNullResultException("readFile(filePath='$filePath')")
        // useLines closes the reader. Joining drops line terminators and any trailing newline, so
        // "a\r\nb\n" becomes "a\nb".
        return inputStream
            .bufferedReader()
            .useLines { lines -> lines.joinToString(separator = "\n") }
    }
}
