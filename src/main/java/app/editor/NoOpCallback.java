/*
 * A shared, stateless ClickListener whose onClick does nothing, for cases where no click action is
 * wanted.
 */
package app.editor;

import app.notes.util.LinkMovementHandler;

public final class NoOpCallback implements LinkMovementHandler.ClickListener {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void onClick() {
    }
}
