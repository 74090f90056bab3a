/*
 * Creates and overwrites Drive files whose content is a string. Each method builds a metadata
 * File, encodes the content as UTF-8 bytes in a text/plain ByteArrayContent, sends a create or
 * update request that returns only FILE_FIELDS, and turns a null execute result into an
 * IOException from DriveErrors. Callers get back a File with only those fields filled.
 */
package app.backup

import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import java.io.IOException
import java.nio.charset.StandardCharsets

/** Encapsulates raw Drive API calls for file create/modify. */
class DriveFileClient(
    val driveService: Drive
) {


    companion object {
        /**
         * Joined into the comma-separated field mask passed to setFields, e.g. "id, name,
         * mimeType, …", so the response omits other metadata.
         */
        val FILE_FIELDS = listOf("id", "name", "mimeType", "createdTime", "modifiedTime", "size")
            .joinToString(separator = ", ")
    }

    fun createFile(name: String, mimeType: String, parentFolderId: String, content: String): File {
        val file = File().apply {
            setName(name)
            // The new file is placed under exactly one parent folder.
            setParents(listOf(parentFolderId))
            setMimeType(mimeType)
        }
        val bytes = content.toByteArray(StandardCharsets.UTF_8)
        // The upload is always labelled text/plain, while the stored mimeType comes from the
        // caller.
        val mediaContent = ByteArrayContent(
            "text/plain",
            bytes,
            0,
            bytes.size
        )

        val request = driveService.files().create(file, mediaContent).apply {
            setFields(FILE_FIELDS)
        }
        return request.execute()
            ?: throw DriveErrors.nullResult("createFile(name='$name', parentFolder='$parentFolderId', mimeType='$mimeType')")
    }

    fun modifyFile(fileId: String, name: String, content: String): File {
        // Only the name is sent as new metadata; the file's content is replaced by the uploaded
        // bytes.
        val file = File().apply {
            setName(name)
        }
        val bytes = content.toByteArray(StandardCharsets.UTF_8)
        val mediaContent = ByteArrayContent(
            "text/plain",
            bytes,
            0,
            bytes.size
        )

        val request = driveService.files().update(fileId, file, mediaContent).apply {
            setFields(FILE_FIELDS)
        }
        return request.execute()
            ?: throw DriveErrors.nullResult("modifyFile(fileId='$fileId', name='$name')")
    }

    object DriveErrors {
        fun nullResult(operation: String) = IOException("Null result: $operation")
    }
}
