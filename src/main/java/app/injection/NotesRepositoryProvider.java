/*
 * Creates a NoteRemoteViewsServiceInjectorFactory from the component's selfRef field, only when
 * get() is called.
 */
package app.injection;

import dagger.Lazy;

public final class NotesRepositoryProvider implements Lazy<Object> {
    public final AppComponent component;

    public NotesRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // There is no caching: get() returns a new factory every time.
        return new NoteRemoteViewsServiceInjectorFactory(this.component.selfRef);
    }
}
