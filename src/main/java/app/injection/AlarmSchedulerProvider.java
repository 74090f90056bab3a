/*
 * Returns an InfoDialogSubcomponentFactory built from the component's selfRef field, created only
 * when get() is called.
 */
package app.injection;

import dagger.Lazy;

public final class AlarmSchedulerProvider implements Lazy<Object> {
    public final AppComponent component;

    public AlarmSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Each call builds a fresh factory, and nothing is cached between calls.
        return new InfoDialogSubcomponentFactory(this.component.selfRef);
    }
}
