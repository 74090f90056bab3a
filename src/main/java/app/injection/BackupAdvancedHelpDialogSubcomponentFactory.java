/*
 * Turns a BackupAdvancedHelpDialog into a BackupAdvancedHelpDialogMembersInjector bound to the
 * same AppComponent; BackupAdvancedHelpDialogFactoryProvider constructs this factory.
 */
package app.injection;

import app.dialog.BackupAdvancedHelpDialog;
import dagger.android.AndroidInjector;

public final class BackupAdvancedHelpDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BackupAdvancedHelpDialogSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * obj serves only as a type check, so null and non-dialog arguments throw before an injector
     * is built.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((BackupAdvancedHelpDialog) obj).getClass();
        return new BackupAdvancedHelpDialogMembersInjector(this.component);
    }
}
