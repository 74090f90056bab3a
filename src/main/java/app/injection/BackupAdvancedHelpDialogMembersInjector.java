/*
 * Injects a BackupAdvancedHelpDialog by assigning only its androidInjector, obtained from the
 * component's createActivityInjector().
 */
package app.injection;

import app.dialog.BackupAdvancedHelpDialog;
import dagger.android.AndroidInjector;

public final class BackupAdvancedHelpDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public BackupAdvancedHelpDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast runs first, so a wrong argument type throws ClassCastException and no field is
        // written.
        BackupAdvancedHelpDialog backupAdvancedHelpDialog = (BackupAdvancedHelpDialog) obj;
        backupAdvancedHelpDialog.androidInjector = this.component.createActivityInjector();
    }
}
