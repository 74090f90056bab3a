/*
 * Builds a BackupHelpDialogMembersInjector for a BackupHelpDialog, reusing this factory's
 * AppComponent.
 */
package app.injection;

import app.dialog.BackupHelpDialog;
import dagger.android.AndroidInjector;

public final class BackupHelpDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BackupHelpDialogSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The dialog is cast and dereferenced only to validate it: null throws NullPointerException,
     * and other types throw ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((BackupHelpDialog) obj).getClass();
        return new BackupHelpDialogMembersInjector(this.component);
    }
}
