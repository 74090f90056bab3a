/*
 * Returns an InitializationFragmentSubcomponentFactory built from the component's selfRef field,
 * created only when get() is called.
 */
package app.injection;

import dagger.Lazy;

public final class AlarmSchedulerProvider2 implements Lazy<Object> {
    public final AppComponent component;

    public AlarmSchedulerProvider2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Every call constructs a new factory, so no instance is kept here.
        return new InitializationFragmentSubcomponentFactory(this.component.selfRef);
    }
}
