package app.backup

import java.io.InputStream
import n5.e_2

class ReadFileJob(
    private val localFileRepository: LocalFileRepository,
    private val filePath: String,
) {
    operator fun invoke(): String {
        val file = localFileRepository.context.getFile(filePath)
        val inputStream: InputStream = e_2.o(
            /* context = */ localFileRepository.context.context,
            file
        ) ?: throw LocalFileStorage.newNullResultException("readFile(filePath='$filePath')")
        // Lines are rejoined with "\n", so "a\r\nb\n" reads as "a\nb". An empty file gives "".
        return inputStream
            .bufferedReader()
            .useLines { lines -> lines.joinToString(separator = "\n") }
    }
}
