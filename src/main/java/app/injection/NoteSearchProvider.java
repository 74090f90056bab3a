/*
 * Creates a NotesListWidgetProviderSubcomponentFactory over the component's selfRef field, only
 * when get() is called.
 */
package app.injection;

import dagger.Lazy;

public final class NoteSearchProvider implements Lazy<Object> {
    public final AppComponent component;

    public NoteSearchProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // A fresh factory is returned on every get().
        return new NotesListWidgetProviderSubcomponentFactory(this.component.selfRef);
    }
}
