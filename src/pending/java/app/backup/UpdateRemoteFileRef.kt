package app.backup

/**
 * Exposes updateRemoteFile of the given BackupMediaWork as a suspend function value over a Pair.
 */
class UpdateRemoteFileRef(private val outer: BackupMediaWork) : suspend (Pair<*, *>) -> Any? {
    override suspend fun invoke(p1: Pair<*, *>): Any? {
        return outer.updateRemoteFile(p1)
    }
}
