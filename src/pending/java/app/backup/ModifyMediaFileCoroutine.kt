package app.backup

import java.io.File

internal class ModifyMediaFileCoroutine(
    private val repository: DriveFileRepository,
    private val f: File,
    private val fileId: String,
    private val name: String,
    private val mimeType: String
) {

    /**
     * Sends new name, MIME type and content of f for fileId.
     */
    fun run(): ma.b_2 {
        val client = repository.client
        val metadata = ma.b_2()
        metadata.v(name)
        metadata.u(mimeType)
        val content = ea.f_2(f, mimeType)
        val update = client.drive.b_2().e_2(fileId, metadata, content)
        update.v(DriveClient.FIELDS)
        // A null result is thrown as an error naming fileId, name and mimeType.
        val result = update.i()
            ?: throw DriveClient.newNullResultException(
                "modifyMediaFile(fileId='$fileId', name='$name', mimeType='$mimeType')"
            )
        return result
    }
}
