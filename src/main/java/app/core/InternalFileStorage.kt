/*
 * Maps relative attachment paths onto the app's private files directory, and names, measures and
 * deletes those files. Record and file paths are a MimeType dir plus a file name, and
 * getFileForName turns any such relative path into a File. The two directories are created when
 * the object is built.
 */
package app.core

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.lornenix.maxnote.domain.MimeType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InternalFileStorage constructor(
    private val context: Context
) : AttachmentFileStore {

    override fun getRecordPath(recordFileName: String): String {
        return MimeType.AUDIO_RECORD.dir + "/" + recordFileName
    }

    override fun getFileForName(relativeFilePath: String): File {
        val absolutePath = context.filesDir.absolutePath + "/" + relativeFilePath
        return File(absolutePath)
    }

    override fun deleteFile(relativeFilePath: String) {
        getFileForName(relativeFilePath).delete()
    }

    /**
     * These initializers must stay above the init block, because Kotlin runs property initializers
     * and init blocks in declaration order.
     */
    private val audioRecordDir = File(context.filesDir, MimeType.AUDIO_RECORD.dir)
    private val attachmentDir = File(context.filesDir, MimeType.FILE.dir)

    init {
        audioRecordDir.mkdirs()
        attachmentDir.mkdirs()
    }

    /**
     * Two names differ only if their timestamps differ by at least one millisecond. Locale.ENGLISH
     * keeps the digits ASCII, and the default time zone applies.
     */
    override fun buildRecordFileName(timestamp: Long): String =
        "record.${DATE_FORMAT.format(Date(timestamp))}.${MimeType.AUDIO_RECORD.extension}"

    override fun buildFileName(timestamp: Long, extension: String): String =
        "file.${DATE_FORMAT.format(Date(timestamp))}.$extension"

    override fun getDurationMs(relativeFilePath: String): Long {
        val file = getFileForName(relativeFilePath)

        // A missing file, an absent or unparsable duration and any exception all give 0. release
        // runs in finally, and a failure inside it is swallowed.
        if (!file.exists()) return 0

        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(context, Uri.fromFile(file))
            val duration =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return if (duration != null) duration.toLongOrNull() ?: 0L else 0L
        } catch (ignored: Exception) {
        } finally {
            runCatching { mediaMetadataRetriever.release() }
        }

        return 0
    }

    override fun getFileName(relativeFilePath: String): String =
        getFileForName(relativeFilePath).name

    override fun getFileLength(relativeFilePath: String): Long =
        getFileForName(relativeFilePath).length()

    override fun getFilePath(fileName: String): String {
        return MimeType.FILE.dir + "/" + fileName
    }

    override fun getRecordsDir(): File {
        return audioRecordDir
    }

    companion object {
        private val DATE_FORMAT = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss.SSS", Locale.ENGLISH)
    }
}
