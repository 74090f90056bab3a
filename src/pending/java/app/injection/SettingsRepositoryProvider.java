/*
 * Through app.provider.Lazy, creates a SettingsRepositoryInjectorFactory over the component's
 * selfRef field on demand.
 */
package app.injection;

import app.provider.Lazy;

public final class SettingsRepositoryProvider implements Lazy<Object> {
    public final AppComponent component;

    public SettingsRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Every get() constructs another factory instance.
        return new SettingsRepositoryInjectorFactory(this.component.selfRef);
    }
}
