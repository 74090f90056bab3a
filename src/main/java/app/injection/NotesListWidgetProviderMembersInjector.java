/*
 * Injects a NotesListWidgetProvider with androidInjector, prefs, widgetsPrefs and appSettings from
 * the shared component. NotesListWidgetProviderSubcomponentFactory, which NoteSearchProvider
 * builds, returns this injector.
 */
package app.injection;

import com.lornenix.maxnote.widget.remote.list.NotesListWidgetProvider;
import dagger.android.AndroidInjector;

public final class NotesListWidgetProviderMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public NotesListWidgetProviderMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast runs first, so a wrong type throws ClassCastException with no field written.
        NotesListWidgetProvider notesListWidgetProvider = (NotesListWidgetProvider) obj;
        AppComponent appComponent = this.component;
        notesListWidgetProvider.androidInjector = appComponent.createActivityInjector();
        notesListWidgetProvider.prefs = appComponent.mcPrefsProvider.get();
        notesListWidgetProvider.widgetsPrefs = appComponent.widgetsPrefsProvider.get();
        notesListWidgetProvider.appSettings = appComponent.appSettingsProvider.get();
    }
}
