/*
 * Finds a name to show for a Uri. getDisplayName first uses the file name of a file-scheme path,
 * then asks the content resolver for the DISPLAY_NAME column, and returns null when neither gives
 * one. Equality, hash and string form depend only on the Uri.
 */
package app.files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.content.ContentResolver
import java.io.File

class UriDisplayInfo(
    context: Context,
    val uri: Uri
) {

    /**
     * Keeps the application context, so a stored instance does not hold on to a shorter-lived
     * context.
     */
    val appContext: Context = context.applicationContext

    fun getDisplayName(): String? {
        val uri = uri

        val path: String? = if (ContentResolver.SCHEME_FILE == uri.scheme) {
            uri.path
        } else {
            null
        }
        val file = path?.let { File(it) }
        if (file != null) {
            val displayName = file.name
            if (displayName != null) {
                return displayName
            }
        }

        // query can return null, which skips to the null result; use closes the cursor on every
        // return.
        appContext.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // getColumnIndex gives -1 when the provider has no such column.
                if (index != -1) {
                    return cursor.getString(index)
                }
            }
        }

        return null
    }

    /**
     * Two instances built from different contexts compare equal when their Uris are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is UriDisplayInfo && other.uri == uri
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString(): String {
        return uri.toString()
    }

}
