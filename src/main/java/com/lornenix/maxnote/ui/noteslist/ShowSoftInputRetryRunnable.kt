/*
 * Runnable that focuses an EditText and then asks InputMethodManager to show the soft keyboard for
 * it; focus comes first because showSoftInput acts only on the focused view.
 */
package com.lornenix.maxnote.ui.noteslist

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class ShowSoftInputRetryRunnable(
    private val text: EditText,
    private val manager: InputMethodManager,
    @Suppress("UNUSED_PARAMETER") freezeText: Boolean,
) :
    Runnable {

    override fun run() {
        text.apply {
            requestFocus()
            manager.showSoftInput(this, 1)
        }

    }

}
