/*
 * Assigns a DeleteAllDialog's androidInjector from createActivityInjector() on the shared
 * AppComponent; nothing else is injected.
 */
package app.injection;

import app.dialog.DeleteAllDialog;
import dagger.android.AndroidInjector;

public final class DeleteAllDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public DeleteAllDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A wrong argument type throws ClassCastException at this cast.
        DeleteAllDialog deleteAllDialog = (DeleteAllDialog) obj;
        deleteAllDialog.androidInjector = this.component.createActivityInjector();
    }
}
