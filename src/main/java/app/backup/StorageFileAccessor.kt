/*
 * Resolves full storage paths to DocumentFile objects and creates files inside folders. Any null
 * lookup or creation result becomes an IOException. createFile resolves the parent through
 * getFolder, then makes the file with a wildcard MIME type.
 */
package app.backup

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.file.CreateMode
import com.anggrayudi.storage.file.DocumentFileCompat
import com.anggrayudi.storage.file.DocumentFileType
import com.anggrayudi.storage.file.makeFile
import java.io.IOException

class StorageFileAccessor(val context: Context) {
    @Throws(IOException::class)
    fun createFile(parentFolderPath: String, name: String): DocumentFile {
        val folder = getFolder(parentFolderPath)
        // CreateMode.REPLACE and ReplaceOnConflict both choose replacement, so an existing file
        // with the same name is overwritten instead of failing.
        val created = folder.makeFile(context, name, "*/*", CreateMode.REPLACE, ReplaceOnConflict())
        return created ?: throw newNullResultException("createFile(parentFolderPath='$parentFolderPath', name='$name')")
    }

    fun getFile(path: String): DocumentFile {
        return DocumentFileCompat.fromFullPath(context, path, DocumentFileType.FILE, true)
            ?: throw newNullResultException("getFile(path='$path')")
    }

    fun getFolder(path: String): DocumentFile {
        return DocumentFileCompat.fromFullPath(context, path, DocumentFileType.FOLDER, true)
            ?: throw newNullResultException("getFolder(path='$path')")
    }

    companion object {
        /**
         * Used by all three methods, so failures read "Null result: " followed by the call and its
         * arguments.
         */
        fun newNullResultException(value: String): IOException {
            return IOException("Null result: $value")
        }
    }
}
