/*
 * Returns a writable DocumentFile for folderPath, creating any missing directories, or throws the
 * exception built by LocalFileStorage.ioException. invoke returns an existing folder when
 * StorageUtils finds one. Otherwise locateFolder picks a root: a StorageSearch hit, a readable
 * volume directory taken from an absolute path, the app data directory, or a persisted tree grant
 * chosen by uriFor. It then walks the remaining path segments, reusing readable child directories
 * and creating the missing ones. Every failure along that chain yields null, which invoke turns
 * into the exception.
 */
package app.backup

import android.content.Context
import android.content.UriPermission
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import app.document.TreeDocuments
import app.storage.DocumentFileUtils
import app.storage.StandardFolder
import app.storage.StorageSearch
import app.storage.StorageUtils
import app.storage.StorageVolumes
import app.uri.isDownloadsDocument
import app.uri.isExternalStorageDocument
import app.uri.isHomeDirectoryUri
import app.uri.isTreeUri
import java.io.File
import path.isChildPath
import path.trimSlashes

class CreateFolderIfNotExistsSuspend(private val repository: LocalFileRepository, private val folderPath: String) {
    suspend operator fun invoke(): DocumentFile {
        val storage = repository.storage
        val context = storage.context
        // The exception is built once with the call and path, and it is thrown only when no folder
        // results.
        val ioException = LocalFileStorage.ioException("createFolderIfNotExists(folderPath='$folderPath')")

        // An existing folder ends the call early, and nothing is created. If the second lookup
        // returns null, the exception is thrown.
        if (StorageUtils.findDocumentFile(context, folderPath)?.exists() == true) {
            return StorageUtils.findDocumentFile(context, folderPath) ?: throw ioException
        }

        return locateFolder(context) ?: throw ioException
    }

    private fun locateFolder(context: Context): DocumentFile? {
        val search = StorageSearch(context, folderPath, true)

        // Absolute paths and paths under the app data directory try StorageSearch first, and a hit
        // is returned as is.
        if (folderPath.startsWith('/') || folderPath.startsWith(StorageVolumes.dataDirectory(context).path)) {
            val item = search.find()
            if (item != null) return item
        }

        var folder: DocumentFile? = null
        if (folderPath.startsWith('/')) {
            // Maps the volume to a base directory. "primary" and "home" map to the external
            // storage root and "data" maps to the app data directory. Any other non-empty name
            // maps to a same-named directory under /storage, for example "ABCD-1234" to
            // /storage/ABCD-1234. An empty name gives no base.
            val volName = StorageVolumes.volumeName(File(folderPath), context)
            val basePath = when {
                volName == "primary" || volName == "home" -> Environment.getExternalStorageDirectory().absolutePath
                volName == "data" -> StorageVolumes.dataDirectory(context).path
                !volName.isEmpty() -> "/storage/${volName}"
                else -> ""
            }

            val dir = if (basePath.isNotEmpty()) {
                // The base is kept only if it is readable and StorageVolumes.isAccessible accepts
                // it. Otherwise folder stays null and the fallback below runs.
                File(basePath).takeIf { it.canRead() && StorageVolumes.isAccessible(it, context, true) }
            } else {
                null
            }
            folder = dir?.let { DocumentFile.fromFile(it) }
        }

        // Fallback when no direct file root was found. A storage id of "data" uses the app data
        // directory, and other non-empty ids look for a persisted tree grant. An empty id leaves
        // folder null, so the result is null.
        if (folder == null) {
            val storageId = StorageUtils.getStorageId(context, folderPath)
            if (storageId == "data") {
                folder = DocumentFile.fromFile(StorageVolumes.dataDirectory(context))
            } else if (storageId.isNotEmpty()) {
                val subPath = StorageUtils.getStorageRoot(context, folderPath)
                for (p in context.contentResolver.persistedUriPermissions) {
                    // Only grants that give both read and write access on a tree URI are
                    // considered.
                    if (p.isReadPermission && p.isWritePermission && p.uri.isTreeUri) {
                        // The first matching tree grant decides the result, even if it cannot be opened
                        val uri = uriFor(p, folderPath, storageId, subPath)
                        if (uri != null) {
                            folder = TreeDocuments.fromTree(context, uri)
                            break
                        }
                    }
                }
            }
        }

        return if (folder == null) null else {
            // Folders that DocumentFileUtils marks special are not walked, and the search result
            // is returned instead, which may be null.
            if (DocumentFileUtils.isSpecial(folder!!)) {
                search.find()
            } else {
                var item: DocumentFile = folder!!
                // What remains to create is folderPath without the root's relative path, with
                // slashes trimmed. For example, root "Documents" and path "Documents/Backup/notes"
                // leave "Backup/notes", which gives two segments.
                val pathToCreateInStorage = folderPath.removePrefix(DocumentFileUtils.getRelativePath(context, folder!!)).trimSlashes()

                try {
                    for (name in StorageUtils.buildPathSegments(pathToCreateInStorage)) {
                        val child = DocumentFileUtils.findChild(item, context, context.contentResolver, name)
                        item = if (child != null) {
                            // If an existing entry with the segment's name is not a readable
                            // directory, the whole lookup gives null, and nothing is created
                            // beside it.
                            if (child.isDirectory && child.canRead()) child else return null
                        } else {
                            item.createDirectory(name) ?: return null
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while walking or creating also yields null, so invoke throws
                    // its own exception.
                    return null
                }

                // The final folder is returned only if DocumentFileUtils judges it writable.
                item.takeIf { DocumentFileUtils.isWritable(context, it) }
            }
        }
    }

    /**
     * Turns a persisted grant into the tree URI to open for path, or returns null when the grant
     * does not cover it. Before Android 11, a downloads grant covering a path under Downloads maps
     * to a fixed downloads tree URI, and a home grant covering a path under Documents maps to a
     * fixed home tree URI. All other grants must be external-storage trees.
     */
    private fun uriFor(permission: UriPermission?, path: String, storageId: String?, relativePath: String): Uri? {
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R && permission?.uri?.isDownloadsDocument ?: false && path.isChildPath(StandardFolder.DOWNLOADS.absolutePath) -> {
                android.net.Uri.parse("content://com.android.providers.downloads.documents/tree/downloads")
            }

            Build.VERSION.SDK_INT < Build.VERSION_CODES.R && permission?.uri?.isHomeDirectoryUri ?: false && path.isChildPath(StandardFolder.DOCUMENTS.absolutePath) -> {
                android.net.Uri.parse("content://com.android.externalstorage.documents/tree/home%3A")
            }

            else -> {
                permission?.uri?.path?.let { treeUriPath ->
                    if (permission.uri.isExternalStorageDocument) {
                        // The tree path is split at the first colon, for example
                        // "/tree/primary:Backup" into storage id "primary" and base "Backup". The
                        // grant's own URI is returned when the ids match and the base is empty or
                        // relativePath lies under it, so "Backup/notes" matches and "Music" does
                        // not.
                        val treeRoot = treeUriPath.substringBefore(':')
                        val treeStorageId = treeRoot.substringAfterLast('/')
                        val treeBasePath = treeUriPath.substringAfter(':', "")

                        when {
                            treeStorageId == storageId && (treeBasePath.isEmpty() || relativePath.isChildPath(treeBasePath)) -> {
                                permission.uri
                            }

                            else -> null
                        }
                    } else {
                        null
                    }
                }
            }
        }
    }
}
