/*
 * Passes each non-null clicked URL to the holder's link-click function, fetched anew at every
 * click, and ignores null URLs.
 */
package app.text.ui;

import app.notes.util.LinkMovementHandler;

@SuppressWarnings("unchecked")
public final class TextChangeListener implements LinkMovementHandler.UrlClickListener {
    public final TextViewHolder viewHolder;

    public TextChangeListener(TextViewHolder holder) {
        this.viewHolder = holder;
    }

    @Override
    public final void onUrlClick(String url) {
        if (url != null) {
            viewHolder.getOnLinkClick().invoke(url);
        }
    }
}
