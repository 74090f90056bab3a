/*
 * Maps a checklist item to its text, for use as a plain function.
 */
package ui.beldator

import com.lornenix.maxnote.domain.ChecklistItem

object ChecklistItemTextMapper : (ChecklistItem) -> String {

    override operator fun invoke(it: ChecklistItem) = it.text
}
