/*
 * Downloads a Drive file's content by its id and returns it as one string.
 */
package app.backup

import java.io.BufferedReader
import java.io.InputStreamReader

internal class DriveFileReader(
    private val repository: DriveFileRepository,
    private val fileId: String
) {

    suspend fun read(): String {
        // If the content stream is null, an error naming the file id is thrown.
        val stream = repository.client.driveService.files().get(fileId).executeMedia().content
            ?: throw DriveFileClient.DriveErrors.nullResult("readFile(fileId='$fileId')")

        // Lines are rejoined with "\n", so "\r\n" endings become "\n" and a trailing newline is
        // dropped.
        return stream.use { input ->
            BufferedReader(InputStreamReader(input)).use { it.lineSequence().joinToString("\n") }
        }
    }
}
