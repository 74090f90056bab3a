package app.backup

import app.model2.Result
import app.model2.safeApiCallWithoutTag
import java.io.ByteArrayOutputStream
import java.io.File
import ma.b_2
import ma.c_2

/**
 * Every operation hands safeApiCallWithoutTag a mapper that turns the raw client result into the
 * type the repository returns.
 */
class DriveFileRepository(private val client: DriveFileClient) : FileRepository {

    override suspend fun listFiles(folderId: String): Result<List<MyFile>> {
        return safeApiCallWithoutTag(
            DriveFileListMapper,
        ) {
            // Pages are collected into one list, so a folder with no files yields an empty list
            // rather than an error.
            val files = ArrayList<b_2>()
            var nextPageToken: String? = null
            do {
                val request = client.driveService.b_2().d()
                // The query matches only direct children of folderId, not deeper descendants.
                request.y("'" + folderId + "' in parents")
                request.z()
                request.v(
                    "nextPageToken, files(" + DriveFileClient.FILE_FIELDS + ")"
                )
                // This is null on the first pass, so the first request asks for the first page.
                request.x(nextPageToken)
                request.w(1000)
                // Each request asks for pages of up to 1000 entries, so 2500 files take three
                // round trips.
                val result: c_2? = request.i()
                // A null page aborts the whole listing, and pages already fetched are discarded.
                result ?: throw DriveFileClient.nullResult("listFiles(folder='$folderId')")
                files.addAll(result.m())
                nextPageToken = result.n()
            } while (nextPageToken != null)
            files
        }
    }

    override suspend fun createFile(
        name: String,
        parentFolderId: String,
        content: String,
    ) = safeApiCallWithoutTag(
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
    ) = safeApiCallWithoutTag(
        DriveFileMapper,
    ) {
        // The folder MIME type makes this create a folder, so it is given empty content.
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
    ) = safeApiCallWithoutTag(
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
        client.modifyMediaFile(
            file = file,
            fileId = fileId,
            fileName = name,
            mimeType = mimeType
        )
    }

    override suspend fun uploadMediaFile(
        file: File,
        name: String,
        mimeType: String,
        parentFolderId: String,
    ): Result<MyFile> = safeApiCallWithoutTag(
        DriveFileToModelMapper,
    ) {
        client.uploadMediaFile(
            file = file,
            name = name,
            mimeType = mimeType,
            parentFolderId = parentFolderId
        )
    }

    override suspend fun downloadMediaFile(fileId: String, file: File): Result<Unit> {
        return safeApiCallWithoutTag(
            UnitIdentityMapper,
        ) {
            // Opening the stream truncates any existing local file, and `use` closes it even if
            // the download throws.
            file.outputStream().use {
                client.driveService.b_2()
                    .c_2(fileId)
                    .x(it)
                Unit
            }
        }
    }

    override suspend fun getFileContent(fileId: String) = safeApiCallWithoutTag(
        StringIdentityMapper,
    ) {
        val output = ByteArrayOutputStream()
        client.driveService.b_2()
            .c_2(fileId)
            .x(output)
        // The downloaded bytes are decoded as UTF-8.
        output.toString(Charsets.UTF_8.name())
    }

    override suspend fun deleteFile(fileId: String) = safeApiCallWithoutTag(
        IgnoreUnitMapper,
    ) {
        client.driveService.b_2()
            .b_3(fileId).i()
        Unit
    }

    override fun getSpaceName(): String = "appDataFolder"

    /**
     * The folder is always created under the fixed name "MaxNoteBackup".
     */
    override suspend fun createFolderIfNotExists(folderId: String) = safeApiCallWithoutTag(
        DriveFileItemMapper,
    ) {
        client.createFolderIfNotExists(
            folderId = folderId,
            name = "MaxNoteBackup",
            content = ""
        )
    }
}

/**
 * These mappers only adapt types. The identity ones pass the client result through unchanged.
 */
private val DriveFileListMapper: (List<b_2>) -> List<MyFile> =
    { list -> list.map { item -> item.toMyFile() } }

private val IgnoreUnitMapper: (Unit) -> Unit = { _ -> }

private val StringIdentityMapper: (String) -> String = { it }

private val UnitIdentityMapper: (Unit) -> Unit = { }

private val BackupSummaryMapper: (BackupSummary) -> BackupSummary = { it }

private val DriveFileMapper: (b_2) -> MyFile = { it.toMyFile() }

private val DriveFileToModelMapper: (b_2) -> MyFile = b_2::toMyFile

private val DriveFileItemMapper: (b_2) -> MyFile = { it.toMyFile() }

private val BackupItemMapper: (b_2) -> MyFile = b_2::toMyFile

private val MapToItemLambda: (b_2) -> MyFile = b_2::toMyFile
