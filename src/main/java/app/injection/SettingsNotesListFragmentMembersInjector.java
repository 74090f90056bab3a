/*
 * Fills seven fields of a SettingsNotesListFragment from AppComponent providers and
 * createActivityInjector(), including the interface and reachability settings prefs.
 * SettingsNotesListFragmentSubcomponentFactory creates this injector with the same component.
 */
package app.injection;

import app.settings.SettingsNotesListFragment;
import dagger.android.AndroidInjector;

public final class SettingsNotesListFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsNotesListFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A wrong argument type throws ClassCastException before anything is assigned.
        SettingsNotesListFragment settingsNotesListFragment = (SettingsNotesListFragment) obj;
        AppComponent appComponent = this.component;
        // Fields are written top to bottom, so an exception from one provider leaves the earlier
        // fields set.
        settingsNotesListFragment.androidInjector = appComponent.createActivityInjector();
        settingsNotesListFragment.viewModelFactory = appComponent.injectorMapProvider.get();
        settingsNotesListFragment.uiSettingsService = appComponent.uiSettingsServiceProvider.get();
        settingsNotesListFragment.prefs = appComponent.mcPrefsProvider.get();
        settingsNotesListFragment.interfaceSettingsPrefs = appComponent.interfaceSettingsPrefsProvider.get();
        settingsNotesListFragment.reachabilitySettingsPrefs = appComponent.reachabilitySettingsPrefsProvider.get();
        settingsNotesListFragment.analytics = appComponent.dispatcherProvider.get();
    }
}
