/*
 * Forwards selection changes from the edit text to the holder's focused-position helper, together
 * with the current text and a source tag.
 */
package app.text.ui;

import kotlin.Pair;

import com.lornenix.maxnote.views.ExtendedEditText;

public final class SelectionListener implements ExtendedEditText.ExtendedEditTextSelectionListener {
    public final TextViewHolder viewHolder;
    public final ExtendedEditText editText;

    public SelectionListener(TextViewHolder host, ExtendedEditText editText) {
        this.viewHolder = host;
        this.editText = editText;
    }

    @Override
    public final void onSelectionChanged(int startSelection, int endSelection) {
        TextViewHolder holder = viewHolder;
        // A value of -1 means the holder has no binding adapter position, so nothing is recorded.
        // An unfocused field or a negative start is also skipped.
        if (holder.getBindingAdapterPosition() != -1) {
            ExtendedEditText text = editText;
            if (text.isFocused() && startSelection >= 0) {
                holder.getFocusedPositionHelper().setFocusedPosition(holder.getBindingAdapterPosition(), new Pair<>(startSelection, endSelection), String.valueOf(text.getText()), "OnSelectionChanged");
            }

        }
    }
}
