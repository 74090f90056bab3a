/*
 * Replaces the name, MIME type and content of an existing Google Drive file with one blocking
 * update request. The local file is sent as the new content. The response is limited to
 * DriveFileClient.FILE_FIELDS.
 */
package app.backup

import com.google.api.client.http.FileContent
import java.io.File

internal class ModifyMediaFileCoroutine(
    private val repository: DriveFileRepository,
    private val f: File,
    private val fileId: String,
    private val name: String,
    private val mimeType: String
) {

    fun run(): com.google.api.services.drive.model.File {
        val client = repository.client
        val metadata = com.google.api.services.drive.model.File()
        metadata.setName(name)
        metadata.setMimeType(mimeType)
        val content = FileContent(mimeType, f)
        val update = client.driveService.files().update(fileId, metadata, content)
        update.setFields(DriveFileClient.FILE_FIELDS)
        // A null response becomes an exception that names the call and its arguments, so run never
        // returns null.
        val result = update.execute()
            ?: throw DriveFileClient.DriveErrors.nullResult(
                "modifyMediaFile(fileId='$fileId', name='$name', mimeType='$mimeType')"
            )
        return result
    }
}
