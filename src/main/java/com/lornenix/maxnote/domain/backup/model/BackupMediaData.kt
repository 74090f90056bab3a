/*
 * Describes one media file in a backup, and file builds a new File from filePath without checking
 * that it exists.
 */
package com.lornenix.maxnote.domain.backup.model

import java.io.File

data class BackupMediaData(
    val name: String,
    val mimeType: String,
    val filePath: String,
    val sizeBytes: Long,
)

val BackupMediaData.file: File
    get() = File(filePath)
