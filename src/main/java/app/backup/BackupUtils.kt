/*
 * Holds lockfile timing constants and a timestamp formatter. createLockFile uses that formatter to
 * name an empty lockfile created in the repository's root folder.
 */
package app.backup

import app.model2.getOrThrow
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

object BackupUtils {
    val LOCKFILE_STALE_MILLIS = TimeUnit.SECONDS.toMillis(60)
    val LOCKFILE_RETRY_MILLIS = TimeUnit.SECONDS.toMillis(20)
    private val TIMESTAMP_FORMAT = SimpleDateFormat("yyyy-MM-dd-HH.mm.ss", Locale.ENGLISH)

    fun formatTimestamp(timestamp: Long): String {
        // SimpleDateFormat is not thread-safe, so the shared instance is locked per call; it
        // formats in the default time zone.
        return synchronized(TIMESTAMP_FORMAT) { TIMESTAMP_FORMAT.format(timestamp) }
    }

    suspend fun createLockFile(fileRepository: FileRepository, now: Long): MyFile {
        val fileName = "lockfile-" + formatTimestamp(now)
        val file = fileRepository.createFile(fileName, fileRepository.rootFolderId(), "").getOrThrow()
        return file
    }
}
