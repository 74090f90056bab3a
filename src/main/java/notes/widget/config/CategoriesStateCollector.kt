/*
 * Rebuilds the category adapter items on each categories emission; the emitted list is unused,
 * since buildCategoryItems fetches categories itself.
 */
package notes.widget.config

import com.lornenix.maxnote.domain.Category
import kotlinx.coroutines.flow.FlowCollector

class CategoriesStateCollector(private val viewModel: NotesListWidgetConfigurationViewModel) :
    FlowCollector<List<Category>> {
    override suspend fun emit(categories: List<Category>) {
        NotesListWidgetConfigurationViewModel.buildCategoryItems(viewModel)
    }
}
