/*
 * Puts creation of a BackupAdvancedHelpDialogSubcomponentFactory behind Lazy.get.
 */
package app.injection;

import dagger.Lazy;

public final class BackupAdvancedHelpDialogFactoryProvider implements Lazy<Object> {
    public final AppComponent component;

    public BackupAdvancedHelpDialogFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // There is no caching: each get() call constructs a new factory over the component's
        // selfRef field.
        return new BackupAdvancedHelpDialogSubcomponentFactory(this.component.selfRef);
    }
}
