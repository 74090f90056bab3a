/*
 * Takes an existing document-tree file at filePath and opens the local content File for reading.
 * It obtains an output stream on the target with append false and hands both streams to j1_2.F,
 * then returns the target DocumentFile.
 */
package app.backup

import androidx.datastore.preferences.protobuf.j1_2
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import n5.e_2

class ModifyMediaFileJob(
    private val localFileRepository: LocalFileRepository,
    private val filePath: String,
    private val content: File,
) {
    /**
     * filePath - is file path inside DocumentFile tree
     * */
    operator fun invoke(): DocumentFile {
        val file: DocumentFile = localFileRepository.context.getFile(filePath)
        val input: FileInputStream = FileInputStream(content)
        val output: OutputStream? = e_2.p(
            file,
            /* context = */ localFileRepository.context.context,
            /* append = */ false
        )
        // The input is closed here because this path never reaches the use blocks below, which
        // close both streams.
        if (output == null) {
            input.close()
            throw LocalFileStorage.newNullResultException("modifyMediaFile(filePath='$filePath')")
        }
        input.use { output.use { j1_2.F(input, output) } }
        return file
    }
}
