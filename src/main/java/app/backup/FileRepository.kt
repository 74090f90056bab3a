package app.backup

import app.model2.Result
import java.io.File

/**
 * The storage that a backup is written to: the Drive appDataFolder ([DriveFileRepository]) or a
 * local folder ([LocalFileRepository]). Ids are Drive file ids or absolute paths.
 */
interface FileRepository {

    fun rootFolderId(): String

    suspend fun createFolderIfNotExists(folderId: String): Result<MyFile>

    suspend fun listFiles(folderId: String): Result<List<MyFile>>

    suspend fun createFile(name: String, parentFolderId: String, content: String): Result<MyFile>

    suspend fun createFolder(name: String, parentFolderId: String): Result<MyFile>

    suspend fun updateFile(fileId: String, name: String, content: String): Result<MyFile>

    suspend fun readFile(fileId: String): Result<String>

    suspend fun deleteFile(fileId: String): Result<Unit>

    suspend fun downloadMediaFile(fileId: String, file: File): Result<Unit>

    suspend fun modifyMediaFile(file: File, fileId: String, name: String, mimeType: String): Result<MyFile>

    suspend fun uploadMediaFile(file: File, name: String, mimeType: String, parentFolderId: String): Result<MyFile>
}
