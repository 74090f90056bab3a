/*
 * Sets the androidInjector of a NotificationPermissionDialog from the component's
 * createActivityInjector(); no other field is injected.
 */
package app.injection;

import app.dialog.NotificationPermissionDialog;
import dagger.android.AndroidInjector;

public final class NotificationPermissionDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public NotificationPermissionDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any other argument type fails this cast with ClassCastException before the assignment.
        NotificationPermissionDialog notificationPermissionDialog = (NotificationPermissionDialog) obj;
        notificationPermissionDialog.androidInjector = this.component.createActivityInjector();
    }
}
