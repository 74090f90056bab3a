/*
 * Forwards each edit of a search field's text to the host view's search listener as a String; the
 * before and after callbacks do nothing.
 */
package app.search;

import kotlin.jvm.functions.Function1;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final NotesAppBarView host;

    public SearchTextWatcher(NotesAppBarView host) {
        super();
        this.host = host;
    }

    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Read on every change, so a listener set or cleared on the host later takes effect at
        // once; while it is null, changes are dropped.
        Function1 listener = this.host.searchTextChangedListener;
        if (listener != null) {
            // Copies the CharSequence into a new String so the listener does not keep a reference
            // to the live Editable.
            listener.invoke(new StringBuilder().append(s).toString());
        }
    }
}
