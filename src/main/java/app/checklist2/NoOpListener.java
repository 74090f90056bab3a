/*
 * One shared click listener whose onClick does nothing, for places that need a listener.
 */
package app.checklist2;

import app.notes.util.LinkMovementHandler.ClickListener;

public final class NoOpListener implements ClickListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onClick() {
    }
}
