package app.backup

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.IOException

class StorageFileAccessor(val context: Context) {
    @Throws(IOException::class)
    fun createFile(parentFolderPath: String, name: String): DocumentFile {
        val folder = getFolder(parentFolderPath)
        // Uses a wildcard MIME type; an existing file with that name is replaced.
        val created = n5.e_2.m(folder, context, name, "*/*", n5.a_2.REPLACE, ReplaceOnConflict())
        // A null result becomes an IOException naming the call and its arguments.
        return created ?: throw newNullResultException("createFile(parentFolderPath='$parentFolderPath', name='$name')")
    }

    fun getFile(path: String): DocumentFile {
        return n5.b_2.f(context, path, n5.d.FILE, true)
            ?: throw newNullResultException("getFile(path='$path')")
    }

    fun getFolder(path: String): DocumentFile {
        return n5.b_2.f(context, path, n5.d.FOLDER, true)
            ?: throw newNullResultException("getFolder(path='$path')")
    }

    companion object {
        fun newNullResultException(value: String): IOException {
            return IOException("Null result: $value")
        }
    }
}
