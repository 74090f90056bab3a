/*
 * Decides whether a menu item of the fragment is visible from the note's status, favourite flag
 * and type, and from whether the format toolbar state is expanded. Paired actions return opposite
 * answers, so only one of each pair shows; the category and attachment actions need a text note
 * with the format state expanded.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import android.view.MenuItem
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NoteType

/**
 * Обработчик проверки видимости какого-либо пункта меню [BeldaTorFragment].
 */
class MenuItemVisibilityChecker(
    private val fragment: BeldaTorFragment
) : (MenuItem) -> Boolean {

    override fun invoke(menuItem: MenuItem): Boolean = with(fragment) {
        // Ids not listed here fall through to else and stay visible.
        when (menuItem.itemId) {
            // Корзина
            R.id.action_to_trash -> viewModel.noteState.noteStatus != NoteStatus.TRASH
            R.id.action_restore_from_trash -> viewModel.noteState.noteStatus == NoteStatus.TRASH
            R.id.action_delete_forever -> viewModel.noteState.noteStatus == NoteStatus.TRASH
            // Архив
            R.id.action_archive -> viewModel.noteState.noteStatus != NoteStatus.ARCHIVE
            R.id.action_unarchive -> viewModel.noteState.noteStatus == NoteStatus.ARCHIVE
            // Избранное
            R.id.action_mark_favourite -> !viewModel.noteState.isFavourite
            R.id.action_unmark_favourite -> viewModel.noteState.isFavourite
            // Категория
            R.id.action_change_category -> viewModel.isTextNote() && toolbarViewModel.formatState.isExpanded
            // Вложение
            R.id.action_add_attachment -> viewModel.isTextNote() && toolbarViewModel.formatState.isExpanded
            // Чеклист
            R.id.action_actions_with_checklist -> viewModel.noteState.noteType == NoteType.CHECKLIST_NOTE
            // Only the conversion to the other type is shown, and a note of any other type gets
            // neither.
            R.id.action_convert_to_checklist -> viewModel.noteState.noteType == NoteType.TEXT_NOTE
            R.id.action_convert_to_text_note -> viewModel.noteState.noteType == NoteType.CHECKLIST_NOTE
            else -> true
        }
    }
}
