/*
 * Through app.provider.Lazy, creates a WidgetUpdaterInjectorFactory over the component's selfRef
 * field on demand.
 */
package app.injection;

import app.provider.Lazy;

public final class WidgetUpdaterProvider implements Lazy<Object> {
    public final AppComponent component;

    public WidgetUpdaterProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // No instance is kept; each call builds a new one.
        return new WidgetUpdaterInjectorFactory(this.component.selfRef);
    }
}
