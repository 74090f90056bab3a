/*
 * Creates a NoteWidgetProviderInjectorFactory from the component's selfRef field, only when get()
 * is called.
 */
package app.injection;

import dagger.Lazy;

public final class NotesListViewModelProvider implements Lazy<Object> {
    public final AppComponent component;

    public NotesListViewModelProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Each get() call constructs a new factory.
        return new NoteWidgetProviderInjectorFactory(this.component.selfRef);
    }
}
