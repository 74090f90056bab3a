/*
 * Wraps toMyFile as a function object so DocumentFile lists map with the repository's context.
 */
package app.backup

import androidx.documentfile.provider.DocumentFile

class DocumentFileMapper(private val localFileRepository: LocalFileRepository) : (DocumentFile) -> MyFile {
    override fun invoke(documentFile: DocumentFile): MyFile {
        return documentFile.toMyFile(localFileRepository.context)
    }
}
