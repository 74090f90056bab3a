package app.backup

import app.collections.ListBuilders
import ea.f_2
import ma.b_2
import java.io.File

/**
 * Each invoke builds fresh metadata and a fresh request from the stored values.
 */
class UploadMediaFileSuspendLambda internal constructor(
    private val repository: DriveFileRepository,
    private val content: File,
    private val name: String,
    private val mimeType: String,
    private val parentFolderId: String
) {
    /**
     * Read from the repository on every access, not captured at construction.
     */
    private val client get() = repository.client

    suspend operator fun invoke(): b_2 {
        val metadata = b_2().apply {
            // The this@ qualifier stops members of the apply receiver from shadowing this class's
            // name and mimeType.
            v(this@UploadMediaFileSuspendLambda.name)
            w(ListBuilders.listOfOne(parentFolderId))
            u(this@UploadMediaFileSuspendLambda.mimeType)
        }

        val request = client.drive.b_2()
            .a_3(metadata, f_2(content, mimeType))
        request.v(DriveFileClient.FILE_FIELDS)
        // A null result becomes an exception naming the file, folder and MIME type, so invoke
        // never returns null.
        val uploadedFile = request.i()
            ?: throw DriveFileClient.nullResult("uploadMediaFile(name='$name', parentFolder='$parentFolderId', mimeType='$mimeType')")

        return uploadedFile
    }
}
