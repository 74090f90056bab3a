/*
 * Assigns a BackupHelpDialog's androidInjector from the component's createActivityInjector() and
 * sets nothing else.
 */
package app.injection;

import app.dialog.BackupHelpDialog;
import dagger.android.AndroidInjector;

public final class BackupHelpDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public BackupHelpDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any argument other than a BackupHelpDialog fails here with ClassCastException.
        BackupHelpDialog backupHelpDialog = (BackupHelpDialog) obj;
        backupHelpDialog.androidInjector = this.component.createActivityInjector();
    }
}
