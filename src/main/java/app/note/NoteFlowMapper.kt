/*
 * Adapts a collector of nullable note DTOs into one of domain notes, converting each emitted
 * value; null passes through as null.
 */
package app.note

import app.data.entity.NoteWithAttachmentsDto
import app.util2.toDomainNote
import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.flow.FlowCollector

class NoteFlowMapper(private val downstream: FlowCollector<Note?>) : FlowCollector<NoteWithAttachmentsDto?> {
    override suspend fun emit(value: NoteWithAttachmentsDto?) {
        downstream.emit(value?.toDomainNote())
    }
}
