/*
 * Uploads a single local file to Drive into a given parent folder and returns the created file's
 * metadata. The request carries the name, parent and mime type as metadata, sends the file's bytes
 * with the same mime type, and limits the response to FILE_FIELDS. A null response becomes an
 * error.
 */
package app.backup

import com.google.api.client.http.FileContent
import com.google.api.services.drive.model.File as DriveFile
import java.io.File

class UploadMediaFileSuspendLambda internal constructor(
    private val repository: DriveFileRepository,
    private val content: File,
    private val name: String,
    private val mimeType: String,
    private val parentFolderId: String
) {
    /**
     * Read on every access, so each upload uses the repository's current client.
     */
    private val client get() = repository.client

    suspend operator fun invoke(): DriveFile {
        val metadata = DriveFile().apply {
            // The label is needed because inside apply, a bare `name` or `mimeType` would refer to
            // the DriveFile's own properties.
            setName(this@UploadMediaFileSuspendLambda.name)
            setParents(listOf(parentFolderId))
            setMimeType(this@UploadMediaFileSuspendLambda.mimeType)
        }

        val request = client.driveService.files()
            .create(metadata, FileContent(mimeType, content))
        request.setFields(DriveFileClient.FILE_FIELDS)
        val uploadedFile = request.execute()
            ?: throw DriveFileClient.DriveErrors.nullResult("uploadMediaFile(name='$name', parentFolder='$parentFolderId', mimeType='$mimeType')")

        return uploadedFile
    }
}
