/*
 * Returns a NotificationPermissionDialogMembersInjector for a NotificationPermissionDialog, built
 * on the same AppComponent.
 */
package app.injection;

import app.dialog.NotificationPermissionDialog;
import dagger.android.AndroidInjector;

public final class NotificationPermissionDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NotificationPermissionDialogSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The dialog is checked and not kept: null throws NullPointerException, and another type
     * throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((NotificationPermissionDialog) obj).getClass();
        return new NotificationPermissionDialogMembersInjector(this.component);
    }
}
