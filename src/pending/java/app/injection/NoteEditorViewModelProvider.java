/*
 * Through app.provider.Lazy, creates a NoteEditorInjectorFactory over the component's selfRef
 * field on demand.
 */
package app.injection;

import app.provider.Lazy;

public final class NoteEditorViewModelProvider implements Lazy<Object> {
    public final AppComponent component;

    public NoteEditorViewModelProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached; every call builds another factory.
        return new NoteEditorInjectorFactory(this.component.selfRef);
    }
}
