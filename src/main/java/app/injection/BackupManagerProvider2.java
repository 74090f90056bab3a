/*
 * Creates a SettingsReachabilityFragmentSubcomponentFactory over the component's selfRef field,
 * only when get() is called.
 */
package app.injection;

import dagger.Lazy;

public final class BackupManagerProvider2 implements Lazy<Object> {
    public final AppComponent component;

    public BackupManagerProvider2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // get() builds a separate factory on each call.
        return new SettingsReachabilityFragmentSubcomponentFactory(this.component.selfRef);
    }
}
