package app.notes.list

import android.view.View
import state.trigger

/**
 * Mode 0 triggers the sign-in request, and other modes disable categories search.
 */
fun NotesListFragment.SyncClickListener(mode: Int): View.OnClickListener {
    val l = View.OnClickListener {
        when (mode) {
            0 -> trigger(googleAccountService.signInRequest)
            else -> viewModel.viewState.categoriesSearchEnabled = false
        }
    }
    return l
}
