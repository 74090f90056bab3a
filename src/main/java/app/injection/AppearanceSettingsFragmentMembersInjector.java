/*
 * Fills the dependency fields of a NotesWidgetSettingsFragment from the shared AppComponent, with
 * one lookup per field. AppearanceSettingsFragmentSubcomponentFactory.create returns this
 * injector, and its inject method then writes the fields in the order listed.
 */
package app.injection;

import app.settings.NotesWidgetSettingsFragment;
import dagger.android.AndroidInjector;

public final class AppearanceSettingsFragmentMembersInjector implements AndroidInjector {
    /**
     * The component whose providers and methods supply every injected value; it is fixed at
     * construction.
     */
    public final AppComponent component;

    public AppearanceSettingsFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type, before any field is written.
        NotesWidgetSettingsFragment appearanceSettingsFragment = (NotesWidgetSettingsFragment) obj;
        AppComponent appComponent = this.component;
        // Fields are set one after another, so if a later provider throws, the earlier fields stay
        // assigned and the later ones stay unset.
        appearanceSettingsFragment.androidInjector = appComponent.createActivityInjector();
        appearanceSettingsFragment.viewModelFactory = appComponent.injectorMapProvider.get();
        appearanceSettingsFragment.uiSettingsService = appComponent.uiSettingsServiceProvider.get();
        appearanceSettingsFragment.prefs = appComponent.mcPrefsProvider.get();
        appearanceSettingsFragment.interfaceSettingsPrefs = appComponent.interfaceSettingsPrefsProvider.get();
        appearanceSettingsFragment.widgetsPrefs = appComponent.widgetsPrefsProvider.get();
        appearanceSettingsFragment.analytics = appComponent.dispatcherProvider.get();
        // externalCommunicationService comes from a component method call, createNavigator(), not
        // from a provider field.
        appearanceSettingsFragment.externalCommunicationService = appComponent.createNavigator();
        appearanceSettingsFragment.gradientBackgroundController = appComponent.gradientBackgroundControllerProvider.get();
    }
}
