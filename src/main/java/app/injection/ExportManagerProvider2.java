/*
 * Creates a ReachabilityHelpDialogSubcomponentFactory from the component's selfRef field, only
 * when get() is called.
 */
package app.injection;

import dagger.Lazy;

public final class ExportManagerProvider2 implements Lazy<Object> {
    public final AppComponent component;

    public ExportManagerProvider2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Each get() builds a new factory instance.
        return new ReachabilityHelpDialogSubcomponentFactory(this.component.selfRef);
    }
}
