/*
 * Through app.provider.Lazy, creates a BackupManagerInjectorFactory over the component's selfRef
 * field on demand.
 */
package app.injection;

import app.provider.Lazy;

public final class BackupManagerProvider3 implements Lazy<Object> {
    public final AppComponent component;

    public BackupManagerProvider3(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Returns a new instance on each get().
        return new BackupManagerInjectorFactory(this.component.selfRef);
    }
}
