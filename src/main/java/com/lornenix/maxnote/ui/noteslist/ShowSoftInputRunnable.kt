/*
 * Runnable that requests focus on an EditText, then asks InputMethodManager to show the soft
 * keyboard for that now-focused field.
 */
package com.lornenix.maxnote.ui.noteslist

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class ShowSoftInputRunnable(
    private val text: EditText,
    private val manager: InputMethodManager,
    @Suppress("UNUSED_PARAMETER") freezeText: Boolean
) :
    Runnable {


    override fun run() {
        text.apply {
            requestFocus()
            manager.showSoftInput(this, 1)
        }

    }


}
