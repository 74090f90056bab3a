/*
 * Suspends feeding sort-by-category values into SortByCategoryCollector until the flow completes.
 */
package notes.widget.config

import kotlinx.coroutines.flow.Flow

suspend fun SortByCategoryCollectorJob(
    settings: Flow<Boolean>,
    fragment: NotesListWidgetConfigurationFragment
) {
    return settings.collect(
        SortByCategoryCollector(fragment)
    )
}
