/*
 * Builds the status text shown for a backup; only DEFAULT fills its message with the source name
 * and a relative time, while the other statuses use their message string as is.
 */
package com.lornenix.maxnote.domain.backup

import android.content.Context
import android.text.format.DateUtils

import com.lornenix.maxnote.R
import com.lornenix.maxnote.service.backup.BackupSource

fun BackupStatus.getMessage(
    context: Context,
    timeMillis: Long,
    backupSource: BackupSource
): String =
    when (this) {
        BackupStatus.DEFAULT -> {
            val sourceStringId = when (backupSource) {
                BackupSource.LOCAL -> R.string.local_backup
                BackupSource.DRIVE -> R.string.cloud_backup
            }
            // Gives a time span relative to now, such as minutes ago, with a minimum resolution of
            // zero.
            val formattedDate = DateUtils.getRelativeTimeSpanString(
                timeMillis, System.currentTimeMillis(), 0L
            )
            context.getString(messageStringId, context.getString(sourceStringId), formattedDate)
        }
        else -> context.getString(messageStringId)
    }
