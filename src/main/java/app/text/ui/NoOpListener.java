/*
 * Shared stateless click listener whose click handler does nothing.
 */
package app.text.ui;

import app.notes.util.LinkMovementHandler;

public final class NoOpListener implements LinkMovementHandler.ClickListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onClick() {
    }
}
