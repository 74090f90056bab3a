/*
 * Returns a DeleteAllDialogMembersInjector for a DeleteAllDialog, built on the same AppComponent.
 */
package app.injection;

import app.dialog.DeleteAllDialog;
import dagger.android.AndroidInjector;

public final class DeleteAllDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeleteAllDialogSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Only validates obj: null gives NullPointerException and other types give ClassCastException;
     * obj is not kept.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((DeleteAllDialog) obj).getClass();
        return new DeleteAllDialogMembersInjector(this.component);
    }
}
