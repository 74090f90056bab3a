package app.backup

import androidx.documentfile.provider.DocumentFile

/**
 * Wraps toMyFile as a function value, bound to the repository's appContext.
 */
class DocumentFileMapper(private val localFileRepository: LocalFileRepository) : (DocumentFile) -> MyFile {
    override fun invoke(it: DocumentFile): MyFile = toMyFile(localFileRepository.appContext, it)
}
