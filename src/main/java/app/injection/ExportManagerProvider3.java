/*
 * Creates a MaxNoteActivitySubcomponentFactory from the component's selfRef field, only when get()
 * is called.
 */
package app.injection;

import dagger.Lazy;

public final class ExportManagerProvider3 implements Lazy<Object> {
    public final AppComponent component;

    public ExportManagerProvider3(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // No instance is cached; every call constructs another.
        return new MaxNoteActivitySubcomponentFactory(this.component.selfRef);
    }
}
