package app.backup

/**
 * Абстракция файла для хранения информации о важных атрибутах
 */
data class MyFile(
    val id: String,
    val name: String,
    val mimeType: String?,
    val timeCreated: Long,
    val timeModified: Long,
    val sizeBytes: Long
)
