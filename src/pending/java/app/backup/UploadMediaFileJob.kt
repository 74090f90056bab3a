/*
 * Creates a file called name under parentFolderPath in the document tree. It opens the local
 * content File and an output stream on the new file with append false, hands both to j1_2.F and
 * returns the created DocumentFile.
 */
package app.backup

import androidx.datastore.preferences.protobuf.j1_2
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import n5.e_2

class UploadMediaFileJob(
    private val localFileRepository: LocalFileRepository,
    private val parentFolderPath: String,
    private val name: String,
    private val content: File,
) {
    operator fun invoke(): DocumentFile {
        // This is built once so that the thrown message names both the file and its parent folder.
        val errorDetail = "uploadMediaFile(name='$name', parentFolderPath='$parentFolderPath')"

        val file: DocumentFile =
            localFileRepository.context.createFile(parentFolderPath, name)
        val input: FileInputStream = FileInputStream(content)
        val output: OutputStream? = e_2.p(
            file,
            /* context = */ localFileRepository.context.context,
            /* append = */ false
        )
        // The input opened above is closed before throwing, because otherwise only the nested use
        // blocks would release it, closing output first and then input.
        if (output == null) {
            input.close()
            throw LocalFileStorage.newNullResultException("2) $errorDetail")
        }
        input.use { output.use { j1_2.F(input, output) } }
        return file
    }
}
