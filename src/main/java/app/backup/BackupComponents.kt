/*
 * Bundles the backup message provider and status store into one holder.
 */
package app.backup

class BackupComponents(
    val backupMapper: BackupMessageProvider,
    val backupStatusService: BackupStatusStore
)
