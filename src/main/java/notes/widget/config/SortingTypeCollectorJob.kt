/*
 * Suspends feeding each sorting type from the flow into SortingTypeCollector, returning only when
 * the flow completes.
 */
package notes.widget.config

import com.lornenix.maxnote.domain.SortingType
import kotlinx.coroutines.flow.Flow

suspend fun SortingTypeCollectorJob(
    settings: Flow<SortingType>,
    fragment: NotesListWidgetConfigurationFragment
) {
    return settings.collect(
        SortingTypeCollector(fragment)
    )
}
