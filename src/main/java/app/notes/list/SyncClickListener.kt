/*
 * Mode 0 requests sign-in through tryEmit, which drops the request if it cannot emit at once.
 * Other modes turn off categories search.
 */
package app.notes.list

import android.view.View

fun NotesListFragment.SyncClickListener(mode: Int): View.OnClickListener {
    val l = View.OnClickListener {
        when (mode) {
            0 -> googleAccountService.signInRequests.tryEmit(Unit)
            else -> viewModel.viewState.isCategoriesSearchEnabled = false
        }
    }
    return l
}
