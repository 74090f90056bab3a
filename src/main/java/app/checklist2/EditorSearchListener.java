/*
 * Passes a clicked link's URL from the text link handler on to the view holder's link-click
 * callback.
 */
package app.checklist2;

import app.notes.util.LinkMovementHandler.UrlClickListener;

public final class EditorSearchListener implements UrlClickListener {
    public final ChecklistItemViewHolder fragment;

    public EditorSearchListener(ChecklistItemViewHolder noteEditorFragment) {
        this.fragment = noteEditorFragment;
    }

    @Override
    public final void onUrlClick(String url) {
        // A null URL is dropped, so the callback never receives null.
        if (url != null) {
            fragment.getOnLinkClick().invoke(url);
        }
    }
}
