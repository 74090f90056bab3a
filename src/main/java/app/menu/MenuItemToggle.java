package app.menu;

import android.view.MenuItem;

import com.lornenix.maxnote.R;

public final class MenuItemToggle {
    // The header action inverts the given state, note actions keep it, anything else yields true
    public static boolean getState(MenuItem item, boolean state) {
        switch (item.getItemId()) {
            case R.id.action_header: {
                return !state;
            }
            // An id added to this group keeps the caller's state instead of falling through to
            // true.
            case R.id.action_add_checklist:
            case R.id.action_add_text_note:
            case R.id.action_header_with_notes: {
                return state;
            }
            default: {
                return true;
            }
        }
    }
}
