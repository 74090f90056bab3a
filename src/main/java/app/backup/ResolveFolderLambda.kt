/*
 * Function object that converts a DocumentFile with toMyFile, using the repository's context.
 */
package app.backup

import androidx.documentfile.provider.DocumentFile
import app.backup.toMyFile

class ResolveFolderLambda(private val repository: LocalFileRepository) : Function1<DocumentFile, Any?> {
    override fun invoke(p1: DocumentFile): Any? {
        return p1.toMyFile(repository.context)
    }
}
