/*
 * Flat attachment record whose fields mirror the domain Attachment one-to-one.
 */
package app.data.entity

data class AttachmentEntity(
    val id: Long,
    val timeCreated: Long,
    val name: String,
    val size: Long,
    val mimeType: String,
    val uriString: String,
    val durationMs: Long
)
