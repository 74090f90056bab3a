package app.text.ui;

import app.lazy.Pair2;

import com.lornenix.maxnote.views.ExtendedEditText;

public final class SelectionListener implements ExtendedEditText.SelectionChangeListener {
    public final TextViewHolder viewHolder;
    public final ExtendedEditText editText;

    public SelectionListener(TextViewHolder host, ExtendedEditText editText) {
        this.viewHolder = host;
        this.editText = editText;
    }

    @Override
    public final void onSelectionChanged2(int startSelection, int endSelection) {
        TextViewHolder holder = viewHolder;
        // The selection is recorded only while the holder has a position and the field has focus.
        // Negative starts are ignored.
        if (holder.getItemPosition() != -1) {
            ExtendedEditText text = editText;
            if (text.isFocused() && startSelection >= 0) {
                holder.focusedPositionHelper.setFocusedPosition(holder.getItemPosition(), new Pair2<>(startSelection, endSelection), String.valueOf(text.getText()), "OnSelectionChanged");
            }

        }
    }
}
