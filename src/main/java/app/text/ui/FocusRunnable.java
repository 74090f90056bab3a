/*
 * Focuses the edit text and asks the input method to show the keyboard, but only while the view is
 * attached to a window, so a run after detaching does nothing.
 */
package app.text.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lornenix.maxnote.views.ExtendedEditText;

public final class FocusRunnable implements Runnable {
    public final EditText editText;
    public final InputMethodManager inputManager;

    public FocusRunnable(ExtendedEditText editText, InputMethodManager inputManager) {
        this.editText = editText;
        this.inputManager = inputManager;
    }

    @Override
    public final void run() {
        View view = editText;
        if (view.isAttachedToWindow()) {
            view.requestFocus();
            inputManager.showSoftInput(view, 1);
        }
    }
}
