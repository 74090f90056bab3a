/*
 * Partitions media by whether each file exists, checked once when the object is built unless the
 * lists are passed in.
 */
package com.lornenix.maxnote.domain.backup.model

data class BackupMediaInfo(
    val allLocalMedia: List<BackupMediaData>,
    val existingLocalMedia: List<BackupMediaData> = allLocalMedia.filter { it.file.exists() },
    val nonExistingLocalMedia: List<BackupMediaData> = allLocalMedia.filter { it.file.exists().not() }
)
