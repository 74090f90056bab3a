/*
 * Fills seven fields of a NotesSettingsFragment from the component, among them three preference
 * objects: interface settings, reachability settings and notes settings. Unlike the other
 * settings-fragment injectors, it sets no prefs field from mcPrefsProvider.
 * AudioPlayerControllerProvider2 leads here through NotesSettingsFragmentSubcomponentFactory.
 */
package app.injection;

import app.settings.NotesSettingsFragment;
import dagger.android.AndroidInjector;

public final class NotesSettingsFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public NotesSettingsFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A wrong type throws ClassCastException before any field is written.
        NotesSettingsFragment notesSettingsFragment = (NotesSettingsFragment) obj;
        AppComponent appComponent = this.component;
        notesSettingsFragment.androidInjector = appComponent.createActivityInjector();
        notesSettingsFragment.viewModelFactory = appComponent.injectorMapProvider.get();
        notesSettingsFragment.uiSettingsService = appComponent.uiSettingsServiceProvider.get();
        notesSettingsFragment.interfaceSettingsPrefs = appComponent.interfaceSettingsPrefsProvider.get();
        notesSettingsFragment.reachabilitySettingsPrefs = appComponent.reachabilitySettingsPrefsProvider.get();
        notesSettingsFragment.notesSettingsPrefs = appComponent.notesSettingsPrefsProvider.get();
        notesSettingsFragment.analytics = appComponent.dispatcherProvider.get();
    }
}
