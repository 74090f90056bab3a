package app.backup

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.file.getAbsolutePath

/**
 * A Drive file as a [MyFile]. Times are the Drive created and modified times; a folder has no
 * size, read as 0.
 */
fun com.google.api.services.drive.model.File.toMyFile(): MyFile = MyFile(
    id = id,
    name = name,
    mimeType = mimeType,
    timeCreated = createdTime?.value ?: 0L,
    timeModified = modifiedTime?.value ?: 0L,
    sizeBytes = getSize() ?: 0L,
)

/**
 * A local document as a [MyFile]: the id is its absolute path, which the local repository takes
 * back as a file or folder id. A document has no creation time, so its modified time stands for
 * both.
 */
fun DocumentFile.toMyFile(context: Context): MyFile = MyFile(
    id = getAbsolutePath(context),
    name = name.orEmpty(),
    mimeType = type,
    timeCreated = lastModified(),
    timeModified = lastModified(),
    sizeBytes = length(),
)
