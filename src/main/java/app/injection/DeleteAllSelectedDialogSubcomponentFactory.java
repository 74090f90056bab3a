/*
 * Supplies a DeleteAllSelectedDialogMembersInjector for a DeleteAllSelectedDialog, reusing this
 * factory's AppComponent.
 */
package app.injection;

import app.dialog.DeleteAllSelectedDialog;
import dagger.android.AndroidInjector;

public final class DeleteAllSelectedDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeleteAllSelectedDialogSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The dialog passed in is checked, not stored: null throws NullPointerException, and a
     * mismatched type throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((DeleteAllSelectedDialog) obj).getClass();
        return new DeleteAllSelectedDialogMembersInjector(this.component);
    }
}
