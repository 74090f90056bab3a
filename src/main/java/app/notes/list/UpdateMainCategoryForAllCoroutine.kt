package app.notes.list

import com.lornenix.maxnote.domain.Note

/**
 * A note with no category ids gets the new id as its only one.
 */
suspend fun NotesListViewModel.updateMainCategoryForAll(notes: List<Note>, newMainCategoryId: Long) {
    noteService.saveAll(notes.map {
        val newCategories = it.categoryIds.toMutableList()
        if (newCategories.isEmpty()) newCategories.add(newMainCategoryId) else newCategories[0] = newMainCategoryId
        val timeUpdated = it.timeUpdated + 3

        // toSet drops a repeat of the new main id and keeps first-seen order, e.g. [5, 7, 9] with
        // 7 becomes [7, 7, 9], then [7, 9].
        it.copy(
            categoryIds = newCategories.toSet().toList(),
            timeUpdated = timeUpdated,
        )
    })
}
