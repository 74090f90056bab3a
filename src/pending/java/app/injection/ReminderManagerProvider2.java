/*
 * Through app.provider.Lazy, creates a ReminderManagerInjectorFactory over the component's selfRef
 * field on demand.
 */
package app.injection;

import app.provider.Lazy;

public final class ReminderManagerProvider2 implements Lazy<Object> {
    public final AppComponent component;

    public ReminderManagerProvider2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Builds a new factory per call, with no caching.
        return new ReminderManagerInjectorFactory(this.component.selfRef);
    }
}
