/*
 * Forwards URL clicks from LinkMovementHandler to the holder's onLinkClick function and drops null
 * URLs.
 */
package app.editor;

import app.notes.util.LinkMovementHandler;

public final class SearchTextListener implements LinkMovementHandler.UrlClickListener {
    public final EditorViewHolder holder;

    public SearchTextListener(EditorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onUrlClick(String url) {
        if (url != null) {
            // The function is read from the holder on each click, so its current value is used.
            this.holder.getOnLinkClick().invoke(url);
        }
    }
}
