/*
 * Injects a NotesListRemoteViewsService with its androidInjector plus five values from component
 * providers: prefs, notesSettingsPrefs, noteService, categoryService and internalFileService.
 * NotesListRemoteViewsServiceSubcomponentFactory constructs this injector.
 */
package app.injection;

import com.lornenix.maxnote.widget.remote.list.NotesListRemoteViewsService;
import dagger.android.AndroidInjector;

public final class NotesListRemoteViewsServiceMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public NotesListRemoteViewsServiceMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast runs first, so a wrong type throws ClassCastException with nothing assigned.
        NotesListRemoteViewsService notesListRemoteViewsService = (NotesListRemoteViewsService) obj;
        AppComponent appComponent = this.component;
        notesListRemoteViewsService.androidInjector = appComponent.createActivityInjector();
        notesListRemoteViewsService.prefs = appComponent.mcPrefsProvider.get();
        notesListRemoteViewsService.notesSettingsPrefs = appComponent.notesSettingsPrefsProvider.get();
        notesListRemoteViewsService.noteService = appComponent.noteServiceProvider.get();
        // categoryService is filled from appSettingsProvider, the same provider
        // NotesListWidgetProviderMembersInjector uses for appSettings.
        notesListRemoteViewsService.categoryService = appComponent.appSettingsProvider.get();
        notesListRemoteViewsService.internalFileService = appComponent.internalFileServiceProvider.get();
    }
}
