/*
 * Holds metadata for a Drive file; isFolder compares against the Google Drive folder MIME type.
 */
package com.lornenix.maxnote.domain.drive

data class DriveFile(
    val id: String,
    val name: String,
    val mimeType: String,
    val timeCreated: Long,
    val timeModified: Long,
    val sizeBytes: Long
) {
    fun isFolder() = mimeType == "application/vnd.google-apps.folder"
}
