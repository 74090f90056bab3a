/*
 * Stores backup folders and files in device storage through the Storage Access Framework, turning
 * each DocumentFile into MyFile with toMyFile. Paths serve as ids: folders are looked up with
 * StorageFileAccessor.getFolder and files with getFile, and bytes then move through the context's
 * ContentResolver streams. Each operation passes safeApiCallWithoutTag a mapper and a block of
 * work, and the two together produce the returned Result.
 */
package app.backup

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import app.model2.Result
import app.model2.safeApiCallWithoutTag
import com.anggrayudi.storage.file.CreateMode
import com.anggrayudi.storage.file.DocumentFileCompat
import com.anggrayudi.storage.file.makeFolder
import java.io.File

class LocalFileRepository(
    val context: Context,
    val localStorageApiService: StorageFileAccessor,
    val rootPath: String?
) : FileRepository {

    override suspend fun createFolder(name: String, parentFolderId: String): Result<MyFile> =
        safeApiCallWithoutTag({ folder: DocumentFile -> folder.toMyFile(context) }) {
            // The new folder is made inside the folder at parentFolderId, and a null from
            // makeFolder is turned into an exception, so the Result never carries a null folder.
            localStorageApiService.getFolder(parentFolderId)
                .makeFolder(localStorageApiService.context, name, CreateMode.CREATE_NEW)
                ?: throw StorageFileAccessor.newNullResultException(
                    "createFolder(name='$name', parentFolderPath='$parentFolderId')"
                )
        }

    suspend fun findFile(folderPath: String): Result<MyFile?> =
        safeApiCallWithoutTag({ file: DocumentFile -> file.toMyFile(context) }) {
            // The path is looked up as a folder, so folderPath has to name a directory.
            localStorageApiService.getFolder(folderPath)
        }

    suspend fun fileExists(filePath: String): Result<Boolean> =
        safeApiCallWithoutTag({ exists: Boolean -> exists }) {
            // exists() reports whether the document behind the path is present.
            localStorageApiService.getFile(filePath).exists()
        }

    override suspend fun createFile(name: String, parentFolderId: String, content: String): Result<MyFile> =
        safeApiCallWithoutTag({ file: DocumentFile -> file.toMyFile(context) }) {
            val file = localStorageApiService.createFile(parentFolderId, name)
            // toByteArray writes the content as UTF-8 bytes, which is Kotlin's default. If
            // openOutputStream returns null, the !! throws inside the block.
            context.contentResolver.openOutputStream(file.uri)!!.use { output ->
                output.write(content.toByteArray())
            }
            file
        }

    override suspend fun updateFile(fileId: String, name: String, content: String): Result<MyFile> =
        safeApiCallWithoutTag({ file: DocumentFile -> file.toMyFile(context) }) {
            val file = localStorageApiService.getFile(fileId)
            // Mode "wt" truncates the file, so shorter new text leaves no tail of the old content.
            // For example, writing 3 bytes over a 10-byte file leaves a 3-byte file.
            context.contentResolver.openOutputStream(file.uri, "wt")!!.use { output ->
                output.write(content.toByteArray())
            }
            file
        }

    override suspend fun deleteFile(fileId: String): Result<Unit> =
        safeApiCallWithoutTag({ _: Unit -> }) {
            localStorageApiService.getFile(fileId).delete()
            Unit
        }

    override suspend fun modifyMediaFile(file: File, fileId: String, name: String, mimeType: String): Result<MyFile> =
        safeApiCallWithoutTag({ documentFile: DocumentFile -> documentFile.toMyFile(context) }) {
            val documentFile = localStorageApiService.getFile(fileId)
            // This is the same truncating write as in updateFile, but the bytes come from the
            // local file, which is read into memory all at once. The name and mimeType arguments
            // are not used here.
            context.contentResolver.openOutputStream(documentFile.uri, "wt")!!.use { output ->
                output.write(file.readBytes())
            }
            documentFile
        }

    override suspend fun uploadMediaFile(file: File, name: String, mimeType: String, parentFolderId: String): Result<MyFile> =
        safeApiCallWithoutTag({ documentFile: DocumentFile -> documentFile.toMyFile(context) }) {
            // The document is created first and then filled from the local file's bytes. mimeType
            // is not passed along.
            val documentFile = localStorageApiService.createFile(parentFolderId, name)
            context.contentResolver.openOutputStream(documentFile.uri)!!.use { output ->
                output.write(file.readBytes())
            }
            documentFile
        }

    override suspend fun downloadMediaFile(fileId: String, file: File): Result<Unit> =
        safeApiCallWithoutTag({ _: Unit -> }) {
            val documentFile = localStorageApiService.getFile(fileId)
            // Copies the document's bytes into the local file, whose output stream replaces any
            // earlier content. use closes both streams.
            context.contentResolver.openInputStream(documentFile.uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            Unit
        }

    override suspend fun listFiles(folderId: String): Result<List<MyFile>> =
        safeApiCallWithoutTag({ files: List<DocumentFile> -> files.map { it.toMyFile(context) } }) {
            // Only the direct children of the folder are listed.
            localStorageApiService.getFolder(folderId).listFiles().toList()
        }

    /**
     * Backups live in a fixed subfolder of rootPath, so "/storage/emulated/0" gives
     * "/storage/emulated/0/MaxNoteBackup".
     */
    override fun rootFolderId(): String = "$rootPath/MaxNoteBackup"

    override suspend fun readFile(fileId: String): Result<String> =
        safeApiCallWithoutTag(StringPassthrough) { ReadFileJob(this, fileId)() }

    /**
     * Makes the folder at the absolute path folderId and any missing parents.
     */
    override suspend fun createFolderIfNotExists(folderId: String): Result<MyFile> =
        safeApiCallWithoutTag(DocumentFileMapper(this)) {
            // mkdirs creates every missing folder along the path, and a null result becomes an
            // exception.
            DocumentFileCompat.mkdirs(context, folderId)
                ?: throw StorageFileAccessor.newNullResultException("createFolderIfNotExists(folderPath='$folderId')")
        }
}
