/*
 * Handles long clicks on the host NotesListFragment according to mode. Mode 0 sets the
 * isSelectionNotActive condition and records the colours tutorial as done. Mode 1 calls the view
 * model's tutorialRequest and records the settings tutorial. Both return true, which consumes the
 * long press.
 */
package com.lornenix.maxnote.ui.noteslist

import android.view.View
import com.lornenix.maxnote.common.livedata.call

class NotesListLongClickListener(private val mode: Int, private val host: Any) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        return when (mode) {
            0 -> {
                (host as NotesListFragment).uiState.isSelectionNotActive.setSatisfied(true)
                (host as NotesListFragment).markLongTapColorsTutorialCompleted()
                true
            }
            1 -> {
                (host as NotesListFragment).viewModel.tutorialRequest.call()
                (host as NotesListFragment).markLongTapSettingsTutorialCompleted()
                true
            }
            else -> throw NullPointerException()
        }
    }
}
