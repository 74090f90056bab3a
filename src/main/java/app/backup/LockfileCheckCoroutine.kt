package app.backup

import app.model2.getOrThrow
import kotlinx.coroutines.delay

/**
 * Returns true when there is no lockfile or a stale one was deleted. Returns false after 4 waits
 * of 20 s (80 s) while a fresh lockfile remains.
 */
suspend fun LockfileCheckCoroutine(initialService: FileRepository): Boolean {
    // максимум ждём LOCKFILE_RETRY_MILLIS * 4 milliseconds
    var repeatTimes = 4
    var service = initialService

    while (true) {
        if (repeatTimes == 0) return false

        val files = service.listFiles(service.rootFolderId()).getOrThrow()

        // no lockfiles - no problem
        val filteredLockfiles = files.filter { it.name.startsWith("lockfile-") }
        // Only the first lockfile listed is checked.
        val lockfile = filteredLockfiles.firstOrNull() ?: return true

        // checking for lockfile to be created earlier than LOCKFILE_STALE_MILLIS milliseconds ago.
        // in that case - no problem, delete and continue.
        val now = System.currentTimeMillis()
        // Example: a lockfile created at t is stale once now > t + 60000.
        if (lockfile.timeCreated + BackupUtils.LOCKFILE_STALE_MILLIS < now) {
            service.deleteFile(lockfile.id)
            return true
        }

        delay(BackupUtils.LOCKFILE_RETRY_MILLIS)
        repeatTimes -= 1
    }
}
