/*
 * Function object that passes its pair, cast to MyFile and BackupMediaData, to
 * BackupMediaWork.downloadMedia.
 */
package app.backup

import com.lornenix.maxnote.domain.backup.model.BackupMediaData

class DownloadMediaRef(private val outer: BackupMediaWork) : suspend (Pair<*, *>) -> Any? {
    override suspend fun invoke(p1: Pair<*, *>): Any? {
        return outer.downloadMedia(p1 as Pair<MyFile, BackupMediaData>)
    }
}
