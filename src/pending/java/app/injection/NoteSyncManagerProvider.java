/*
 * Through app.provider.Lazy, creates a NoteSyncManagerInjectorFactory over the component's selfRef
 * field on demand.
 */
package app.injection;

import app.provider.Lazy;

public final class NoteSyncManagerProvider implements Lazy<Object> {
    public final AppComponent component;

    public NoteSyncManagerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Each get() returns a freshly constructed factory.
        return new NoteSyncManagerInjectorFactory(this.component.selfRef);
    }
}
