/*
 * Immutable data for a backup notification: icon, optional title, text and progress.
 */
package app.backup

import viewobject.ProgressVO

data class BackupNotificationVO(
    val iconRes: Int,
    val title: String?,
    val text: String,
    val progressVO: ProgressVO
)
