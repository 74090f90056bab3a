/*
 * Keeps the editor's display lists in step with the note being edited. run launches nine
 * coroutines in the given scope, one per note-state flow. Each collector ignores the emitted value
 * and rebuilds its uiState items from the current noteState fields. The category collector writes
 * resolved categories and ids back into noteState, and that in turn feeds the categories
 * collector. Each call to run starts another full set of collectors.
 */
package ui.beldator

import app.editor.EditorAdapterItem
import app.filelist.FileAdapterItem
import com.lornenix.maxnote.domain.MimeType
import app.text.ui.NoteField
import app.text.ui.TextAdapterItem
import category.box.CategoriesBoxAdapterItem
import com.lornenix.maxnote.domain.requireDefaultCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Subscribes to [BeldaTorViewModel.noteState] flows and updates [BeldaTorViewModel.uiState]
 * when data changes.
 */
class SubscribeToNoteStateJob(
    private val scope: CoroutineScope,
    private val viewModel: BeldaTorViewModel
) {

    fun run() {
        scope.launch {
            // combine emits again whenever either the category list or the stored ids change,
            // pairing the latest value of each.
            viewModel.categoryService.getCategoryFlow()
                .combine(viewModel.noteState.categoryIdsFlow) { categories, categoryIds ->
                    Pair(categories, categoryIds)
                }
                // Nothing to resolve against until the categories are loaded.
                .filter { (categories, _) -> categories.isNotEmpty() }
                .collect { (categories, categoryIds) ->
                    val fromIds = categoryIds.mapNotNull { id ->
                        categories.find { it.id == id }
                    }
                    // Fall back to the default category when none of the stored ids resolve
                    viewModel.noteState.categories = fromIds.ifEmpty {
                        // Example: stored ids [5, 9] where only 9 exists give [category 9], while
                        // ids [5] with no match give the single default category.
                        listOf(
                            categories.requireDefaultCategory(
                                viewModel.categoryService.getDefaultCategoryId()
                            )
                        )
                    }
                    // Writing the ids back drops any that did not resolve, so [5, 9] becomes [9]
                    // and the ids stay in line with the categories list.
                    viewModel.noteState.categoryIds = viewModel.noteState.categories.map { it.id }
                }
        }
        scope.launch {
            // The box is always a one-element list that holds every current category.
            viewModel.noteState.categoriesFlow.collect {
                viewModel.uiState.categoriesBoxItems = listOf(
                    CategoriesBoxAdapterItem(viewModel.noteState.categories)
                )
            }
        }
        scope.launch {
            viewModel.noteState.noteTypeFlow.collect {
                viewModel.buildAdapterItems()
            }
        }
        scope.launch {
            viewModel.noteState.noteOptionsFlow.collect {
                // Options can change the sort order, so the checklist is sorted before its adapter
                // items are rebuilt.
                viewModel.sortChecklistIfNeeded()
                viewModel.updateChecklistAdapterItems()
                viewModel.updateImageSettingsItems()
                viewModel.updateChecklistSettingsItems()
            }
        }
        scope.launch {
            viewModel.noteState.orderDataFlow.collect {
                viewModel.updateImageAdapterItems()
            }
        }
        scope.launch {
            viewModel.noteState.titleFlow.collect {
                viewModel.uiState.titleItems = listOf(
                    TextAdapterItem(NoteField.TITLE, viewModel.noteState.title)
                )
            }
        }
        scope.launch {
            viewModel.noteState.textFlow.collect {
                viewModel.uiState.editorItems = listOf(
                    EditorAdapterItem(viewModel.noteState.text)
                )
            }
        }
        scope.launch {
            viewModel.noteState.checklistItemsFlow.collect {
                // Here the items are rebuilt first and sorted afterwards, the reverse of the order
                // used by the options collector.
                viewModel.updateChecklistAdapterItems()
                viewModel.sortChecklistIfNeeded()
            }
        }
        scope.launch {
            viewModel.noteState.attachmentsFlow.collect {
                collectAttachments()
            }
        }
    }

    /**
     * Audio items, image items, file rows and the playlist are all refreshed from the same attachments list.
     */
    private suspend fun collectAttachments() {
        // Audio items are given the attachments list directly, while the image update reads note
        // state on its own.
        viewModel.updateAudioAdapterItems(viewModel.noteState.attachments)
        viewModel.updateImageAdapterItems()
        // Files that are neither images nor records: a row each.
        viewModel.uiState.fileItems = viewModel.noteState.attachments
            .filter { it.mimeType != MimeType.IMAGE && it.mimeType != MimeType.AUDIO_RECORD }.map { FileAdapterItem(it) }
    }
}
