/*
 * Creates an AudioMediaSessionServiceSubcomponentFactory from the component's selfRef field, only
 * when get() is called.
 */
package app.injection;

import dagger.Lazy;

public final class ReminderManagerProvider implements Lazy<Object> {
    public final AppComponent component;

    public ReminderManagerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Each get() builds another factory; none is cached.
        return new AudioMediaSessionServiceSubcomponentFactory(this.component.selfRef);
    }
}
