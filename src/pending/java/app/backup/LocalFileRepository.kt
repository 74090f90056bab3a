package app.backup

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import app.model2.Result
import app.model2.safeApiCall
import storage.CreateMode
import storage.makeFolder
import java.io.File

/**
 * Every method runs its block inside safeApiCall, and the first lambda maps the block's value to
 * the Result type. A `!!` throws inside that block rather than returning null.
 */
class LocalFileRepository(
    val context: Context,
    val localStorageApiService: StorageFileAccessor,
    val rootPath: String?
) : FileRepository {

    override suspend fun createFolder(name: String, parentFolderPath: String): Result<MyFile> =
        safeApiCall({ folder: DocumentFile -> folder.toMyFile(context) }) {
            // CREATE_NEW asks for a fresh folder. A null result becomes an exception whose message
            // carries the call's arguments.
            localStorageApiService.getFolder(parentFolderPath)
                .makeFolder(localStorageApiService.context, name, CreateMode.CREATE_NEW)
                ?: throw StorageFileAccessor.ExceptionFactory.newNullResultException(
                    "createFolder(name='$name', parentFolderPath='$parentFolderPath')"
                )
        }

    override suspend fun findFile(folderPath: String): Result<MyFile?> =
        safeApiCall({ file: DocumentFile -> file.toMyFile(context) }) {
            localStorageApiService.getFolder(folderPath)
        }

    override suspend fun fileExists(filePath: String): Result<Boolean> =
        safeApiCall({ exists: Boolean -> exists }) {
            localStorageApiService.getFile(filePath).exists()
        }

    override suspend fun copyFile(name: String, parentFolderPath: String, content: String): Result<MyFile> =
        safeApiCall({ file: DocumentFile -> file.toMyFile(context) }) {
            val file = localStorageApiService.getFolder(parentFolderPath)
                .createFile("text/plain", name)!!
            context.contentResolver.openOutputStream(file.uri)!!.use { output ->
                output.write(content.toByteArray())
            }
            file
        }

    override suspend fun renameFile(filePath: String, name: String, content: String): Result<MyFile?> =
        safeApiCall({ file: DocumentFile -> file.toMyFile(context) }) {
            val file = localStorageApiService.getFile(filePath)
            // Mode "wt" truncates before writing, so shorter content leaves none of the old bytes
            // behind.
            context.contentResolver.openOutputStream(file.uri, "wt")!!.use { output ->
                output.write(content.toByteArray())
            }
            file
        }

    override suspend fun deleteFile(filePath: String): Result<Unit> =
        safeApiCall({ _: Unit -> }) {
            // The Boolean from delete() is dropped, so the Result does not show whether anything
            // was removed.
            localStorageApiService.getFile(filePath).delete()
            Unit
        }

    override suspend fun writeFile(file: File, folderPath: String, name: String, mimeType: String): Result<MyFile> =
        safeApiCall({ documentFile: DocumentFile -> documentFile.toMyFile(context) }) {
            val documentFile = localStorageApiService.getFile(folderPath)
            context.contentResolver.openOutputStream(documentFile.uri, "wt")!!.use { output ->
                output.write(file.readBytes())
            }
            documentFile
        }

    override suspend fun saveFile(file: File, name: String, mimeType: String, folderPath: String): Result<MyFile> =
        safeApiCall({ documentFile: DocumentFile -> documentFile.toMyFile(context) }) {
            val documentFile = localStorageApiService.getFolder(folderPath)
                .createFile("application/octet-stream", name)!!
            context.contentResolver.openOutputStream(documentFile.uri)!!.use { output ->
                output.write(file.readBytes())
            }
            documentFile
        }

    override suspend fun restoreFile(filePath: String, outputFile: File): Result<Unit> =
        safeApiCall({ _: Unit -> }) {
            val documentFile = localStorageApiService.getFile(filePath)
            // Both streams are closed by `use`, even when the copy fails. outputStream() replaces
            // any existing content of outputFile.
            context.contentResolver.openInputStream(documentFile.uri)!!.use { input ->
                outputFile.outputStream().use { input.copyTo(it) }
            }
            Unit
        }

    override suspend fun listFiles(folderPath: String): Result<List<MyFile>> =
        safeApiCall({ files: List<DocumentFile> -> files.map { it.toMyFile(context) } }) {
            localStorageApiService.getFolder(folderPath).listFiles().toList()
        }

    /**
     * A null rootPath appears as the text "null" in this path.
     */
    override fun getBackupFolderPath(): String = "$rootPath/MaxNoteBackup"
}
