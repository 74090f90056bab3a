/*
 * Implements FileRepository on Google Drive and keeps everything in the hidden appDataFolder
 * space. Each method runs its Drive work as a block passed to safeApiCallWithoutTag, together with
 * a mapper. That mapper is typed from the block's raw value (a Drive file, a list of them, a
 * String or Unit) to the declared result type, and all of them are defined as private values at
 * the end of the file. Listing, reading, downloading and deleting call client.driveService
 * directly. Creation and metadata updates go through client helpers, and media writes go through
 * separate helper classes.
 */
package app.backup

import app.model2.Result
import app.model2.safeApiCallWithoutTag
import java.io.ByteArrayOutputStream
import java.io.File
import com.google.api.services.drive.model.File as DriveFile
import com.google.api.services.drive.model.FileList

class DriveFileRepository(val client: DriveFileClient) : FileRepository {

    override suspend fun listFiles(folderId: String): Result<List<MyFile>> {
        return safeApiCallWithoutTag(
            DriveFileListMapper,
        ) {
            // Pages build up across requests. With 2500 children the loop makes three calls,
            // returning 1000, 1000 and 500 files, and stops when no nextPageToken comes back.
            val files = ArrayList<DriveFile>()
            var nextPageToken: String? = null
            do {
                // On the first pass the page token is null, which asks for the first page.
                val request = client.driveService.files().list()
                request.setQ("'" + folderId + "' in parents")
                request.setSpaces(getSpaceName())
                // If nextPageToken were left out of the fields mask, Drive would not return it and
                // the loop would stop after one page.
                request.setFields(
                    "nextPageToken, files(" + DriveFileClient.FILE_FIELDS + ")"
                )
                request.setPageToken(nextPageToken)
                // 1000 is the largest page size that Drive's files.list accepts.
                request.setPageSize(1000)
                val result: FileList? = request.execute()
                // A null response becomes an exception that names the folder, instead of being
                // treated as an empty page.
                result ?: throw DriveFileClient.DriveErrors.nullResult("listFiles(folder='$folderId')")
                files.addAll(result.files)
                nextPageToken = result.nextPageToken
            } while (nextPageToken != null)
            files
        }
    }

    override suspend fun createFile(
        name: String,
        parentFolderId: String,
        content: String,
    ): Result<MyFile> = safeApiCallWithoutTag(
        MapToItemLambda,
    ) {
        client.createFile(
            name = name,
            mimeType = "application/json",
            parentFolderId = parentFolderId,
            content = content
        )
    }

    override suspend fun createFolder(
        name: String,
        parentFolderId: String,
    ): Result<MyFile> = safeApiCallWithoutTag(
        DriveFileMapper,
    ) {
        // A Drive folder is a file with the folder MIME type, so it gets no body content.
        client.createFile(
            name = name,
            mimeType = "application/vnd.google-apps.folder",
            parentFolderId = parentFolderId,
            content = ""
        )
    }

    override suspend fun updateFile(
        fileId: String,
        name: String,
        content: String,
    ): Result<MyFile> = safeApiCallWithoutTag(
        BackupSummaryMapper,
    ) {
        client.modifyFile(
            fileId = fileId,
            name = name,
            content = content
        )
    }

    override suspend fun modifyMediaFile(
        file: File,
        fileId: String,
        name: String,
        mimeType: String,
    ): Result<MyFile> = safeApiCallWithoutTag(
        BackupItemMapper,
    ) {
        ModifyMediaFileCoroutine(this, file, fileId, name, mimeType).run()
    }

    override suspend fun uploadMediaFile(
        file: File,
        name: String,
        mimeType: String,
        parentFolderId: String,
    ): Result<MyFile> = safeApiCallWithoutTag(
        DriveFileToModelMapper,
    ) {
        UploadMediaFileSuspendLambda(this, file, name, mimeType, parentFolderId)()
    }

    override suspend fun downloadMediaFile(fileId: String, file: File): Result<Unit> {
        return safeApiCallWithoutTag(
            UnitIdentityMapper,
        ) {
            // File.outputStream truncates any existing content, and use closes the stream even if
            // the download throws.
            file.outputStream().use {
                client.driveService.files()
                    .get(fileId)
                    .executeMediaAndDownloadTo(it)
                Unit
            }
        }
    }

    override suspend fun readFile(fileId: String): Result<String> = safeApiCallWithoutTag(
        StringIdentityMapper,
    ) {
        // The whole content is held in memory before it is decoded as UTF-8.
        val output = ByteArrayOutputStream()
        client.driveService.files()
            .get(fileId)
            .executeMediaAndDownloadTo(output)
        output.toString(Charsets.UTF_8.name())
    }

    override suspend fun deleteFile(fileId: String): Result<Unit> = safeApiCallWithoutTag(
        IgnoreUnitMapper,
    ) {
        client.driveService.files()
            .delete(fileId).execute()
        Unit
    }

    /**
     * appDataFolder is Drive's hidden per-app space, and the same string is also the alias id of
     * its root folder, which is why rootFolderId returns it.
     */
    fun getSpaceName(): String = "appDataFolder"

    override fun rootFolderId(): String = getSpaceName()

    override suspend fun createFolderIfNotExists(folderId: String): Result<MyFile> = safeApiCallWithoutTag(
        DriveFileItemMapper,
    ) {
        // This looks for a folder named MaxNoteBackup that is directly under folderId and not
        // trashed. If several match, the first one returned is reused.
        val existing = client.driveService.files().list()
            .setQ(
                "'" + folderId + "' in parents and name = 'MaxNoteBackup'" +
                    " and mimeType = 'application/vnd.google-apps.folder' and trashed = false"
            )
            .setSpaces(getSpaceName())
            .setFields("files(" + DriveFileClient.FILE_FIELDS + ")")
            .execute()
            ?.files
            ?.firstOrNull()
        // A null response and an empty match both fall through to creating the folder. Once the
        // folder exists, repeated calls return it instead of making another.
        existing ?: client.createFile(
            name = "MaxNoteBackup",
            mimeType = "application/vnd.google-apps.folder",
            parentFolderId = folderId,
            content = ""
        )
    }
}

/**
 * listFiles' block yields raw Drive files, and this converts each one with toMyFile while keeping
 * their order.
 */
private val DriveFileListMapper: (List<DriveFile>) -> List<MyFile> =
    { list -> list.map { item -> item.toMyFile() } }

/**
 * The Unit and String mappers pass results through unchanged, while the DriveFile mappers below
 * all apply toMyFile.
 */
private val IgnoreUnitMapper: (Unit) -> Unit = { _ -> }

private val StringIdentityMapper: (String) -> String = { it }

private val UnitIdentityMapper: (Unit) -> Unit = { }

private val BackupSummaryMapper: (DriveFile) -> MyFile = { it.toMyFile() }

private val DriveFileMapper: (DriveFile) -> MyFile = { it.toMyFile() }

private val DriveFileToModelMapper: (DriveFile) -> MyFile = DriveFile::toMyFile

private val DriveFileItemMapper: (DriveFile) -> MyFile = { it.toMyFile() }

private val BackupItemMapper: (DriveFile) -> MyFile = DriveFile::toMyFile

private val MapToItemLambda: (DriveFile) -> MyFile = DriveFile::toMyFile
