/*
 * Injects a ReachabilityFragment with eight values from the component: the same seven fields as
 * SettingsNotesListFragmentMembersInjector plus reachabilityController.
 * SettingsReachabilityFragmentSubcomponentFactory, built by BackupManagerProvider2, returns this
 * injector.
 */
package app.injection;

import app.settings.ReachabilityFragment;
import dagger.android.AndroidInjector;

public final class SettingsReachabilityFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsReachabilityFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast targets ReachabilityFragment, and anything else throws ClassCastException.
        ReachabilityFragment settingsReachabilityFragment = (ReachabilityFragment) obj;
        AppComponent appComponent = this.component;
        settingsReachabilityFragment.androidInjector = appComponent.createActivityInjector();
        settingsReachabilityFragment.viewModelFactory = appComponent.injectorMapProvider.get();
        settingsReachabilityFragment.uiSettingsService = appComponent.uiSettingsServiceProvider.get();
        settingsReachabilityFragment.prefs = appComponent.mcPrefsProvider.get();
        settingsReachabilityFragment.interfaceSettingsPrefs = appComponent.interfaceSettingsPrefsProvider.get();
        settingsReachabilityFragment.reachabilitySettingsPrefs = appComponent.reachabilitySettingsPrefsProvider.get();
        settingsReachabilityFragment.analytics = appComponent.dispatcherProvider.get();
        // reachabilityController comes from the same reachabilityControllerProvider that
        // NotesListFragmentMembersInjector uses.
        settingsReachabilityFragment.reachabilityController = appComponent.reachabilityControllerProvider.get();
    }
}
