/*
 * Reports caret and selection moves in a checklist item's text field to the holder's
 * focused-position helper, along with the field's current text.
 */
package app.checklist2;

import kotlin.Pair;

import com.lornenix.maxnote.views.ExtendedEditText;
import com.lornenix.maxnote.views.ExtendedEditText.ExtendedEditTextSelectionListener;

public final class SelectionChangeListener implements ExtendedEditTextSelectionListener {
    public final ChecklistItemViewHolder fragment;
    public final ExtendedEditText editText;

    public SelectionChangeListener(ChecklistItemViewHolder noteEditorFragment, ExtendedEditText extendedEditText) {
        this.fragment = noteEditorFragment;
        this.editText = extendedEditText;
    }

    @Override
    public final void onSelectionChanged(int start, int end) {
        // Only reported while the holder is bound (position not -1), the field has focus and start
        // is not negative; other changes are ignored.
        if (fragment.getAdapterPosition() != -1 && editText.isFocused() && start >= 0) {
            // The range goes in as a Pair of start and end.
            fragment.getFocusedPositionHelper().setFocusedPosition(fragment.getAdapterPosition(), new Pair<>(Integer.valueOf(start), Integer.valueOf(end)), String.valueOf(editText.getText()), "OnSelectionChanged");
        }
    }
}
