/*
 * Injects a DeleteAllSelectedDialog by setting its androidInjector from the component's
 * createActivityInjector(), the single field handled here.
 */
package app.injection;

import app.dialog.DeleteAllSelectedDialog;
import dagger.android.AndroidInjector;

public final class DeleteAllSelectedDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public DeleteAllSelectedDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Arguments of any other type fail this cast with ClassCastException.
        DeleteAllSelectedDialog deleteAllSelectedDialog = (DeleteAllSelectedDialog) obj;
        deleteAllSelectedDialog.androidInjector = this.component.createActivityInjector();
    }
}
