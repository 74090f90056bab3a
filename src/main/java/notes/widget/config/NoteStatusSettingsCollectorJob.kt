/*
 * Suspends collecting the status set flow into NoteStatusCollector until the flow completes or the
 * coroutine is cancelled.
 */
package notes.widget.config

import com.lornenix.maxnote.domain.NoteStatus
import kotlinx.coroutines.flow.Flow

suspend fun NoteStatusSettingsCollectorJob(
    settings: Flow<Set<NoteStatus>>,
    fragment: NotesListWidgetConfigurationFragment
) {
    return settings.collect(
        NoteStatusCollector(fragment)
    )
}
