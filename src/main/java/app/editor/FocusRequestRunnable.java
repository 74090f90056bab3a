/*
 * A Runnable that moves focus to an editor and asks the input method to show the soft keyboard for
 * it.
 */
package app.editor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lornenix.maxnote.views.Editor;

public final class FocusRequestRunnable implements Runnable {
    public final EditText editor;
    public final InputMethodManager inputMethodManager;

    public FocusRequestRunnable(Editor view, InputMethodManager inputMethodManager) {
        this.editor = view;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void run() {
        View editText = this.editor;
        // If the view has left its window by the time this runs, nothing is done rather than
        // focusing a detached view.
        if (editText.isAttachedToWindow()) {
            editText.requestFocus();
            this.inputMethodManager.showSoftInput(editText, 1);
        }
    }
}
