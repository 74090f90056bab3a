package app.backup

import androidx.documentfile.provider.DocumentFile
import n5.e_2
import java.io.ByteArrayInputStream

fun LocalFileRepository.createFileContinuation(
    parentFolderPath: String,
    fileName: String,
    content: String,
): DocumentFile {
    val sfaService = this.fileAccessor

    // Used only in the exception message.
    val methodName = "createFile(name='$fileName', parentFolderPath='$parentFolderPath')"

    val file = sfaService.createFile2(parentFolderPath, fileName)
    val inputStream: ByteArrayInputStream = content.byteInputStream(Charsets.UTF_8)
    // opened in append mode
    val outputStream = e_2.p(file, sfaService.context, true)
        ?: throw StorageFileAccessor.ExceptionFactory.newNullResultException("2) $methodName")

    inputStream.copyTo(outputStream)

    return file
}
