package app.network2

import androidx.lifecycle.LiveData
import com.lornenix.maxnote.domain.NoteAttachmentCrossRef

/**
 * Links between notes and their attachments.
 */
interface NoteAttachmentCrossRefRepository {
    fun observeCrossRefs(): LiveData<List<NoteAttachmentCrossRef>>

    suspend fun getCrossRefs(): List<NoteAttachmentCrossRef>

    suspend fun getCrossRefsForNote(noteId: Long): List<NoteAttachmentCrossRef>

    suspend fun insertCrossRefs(list: List<NoteAttachmentCrossRef>)

    /**
     * Removes exactly the given links.
     */
    suspend fun updateCrossRefs(list: List<NoteAttachmentCrossRef>)

    /**
     * Removes by note id; deleteCrossRef below removes every link of one attachment.
     */
    suspend fun deleteCrossRefsForNote(noteId: Long)

    suspend fun deleteCrossRef(id: Long)
}
