package app.backup

import java.io.IOException
import java.nio.charset.StandardCharsets

/** Encapsulates raw Drive API calls for file create/modify. */
class DriveFileClient(
    private val driveService: la.a_2
) {


    companion object {
        /**
         * Joins to "id, name, mimeType, createdTime, modifiedTime, size", the comma-separated
         * field list passed to both requests.
         */
        val FILE_FIELDS = listOf("id", "name", "mimeType", "createdTime", "modifiedTime", "size")
            .joinToString(separator = ", ")
    }

    fun createFile(name: String, mimeType: String, parentFolder: String, content: String): ma.b_2 {
        val file = ma.b_2().apply {
            v(name)
            w(listOf(parentFolder))
            u(mimeType)
        }
        // The length passed is the UTF-8 byte count, not the character count: "é" is one character
        // but two bytes.
        val bytes = content.toByteArray(StandardCharsets.UTF_8)
        val mediaContent = ea.c_2(
            "text/plain",
            bytes,
            bytes.size
        )

        val request = driveService.b_2().a_3(file, mediaContent).apply {
            v(FILE_FIELDS)
        }
        // A null result becomes an IOException naming the call and its arguments.
        return request.i()
            ?: throw DriveErrors.nullResult("createFile(name='$name', parentFolder='$parentFolder', mimeType='$mimeType')")
    }

    fun modifyFile(fileId: String, name: String, content: String): ma.b_2 {
        val file = ma.b_2().apply {
            v(name)
        }
        val bytes = content.toByteArray(StandardCharsets.UTF_8)
        val mediaContent = ea.c_2(
            "text/plain",
            bytes,
            bytes.size
        )

        val request = driveService.b_2().e_2(fileId, file, mediaContent).apply {
            v(FILE_FIELDS)
        }
        return request.i()
            ?: throw DriveErrors.nullResult("modifyFile(fileId='$fileId', name='$name')")
    }

    object DriveErrors {
        fun nullResult(operation: String) = IOException("Null result: $operation")
    }
}
