/*
 * Fills seven fields of a TextSizeSettingsFragment from the shared AppComponent, ending with
 * gradientBackgroundController. TextSizeSettingsFragmentSubcomponentFactory, which
 * BackupManagerProvider constructs, returns this injector.
 */
package app.injection;

import app.settings.TextSizeSettingsFragment;
import dagger.android.AndroidInjector;

public final class TextSizeSettingsFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public TextSizeSettingsFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A wrong argument type throws ClassCastException before any field is set.
        TextSizeSettingsFragment textSizeSettingsFragment = (TextSizeSettingsFragment) obj;
        AppComponent appComponent = this.component;
        // Assignment order matters only on failure: a throwing provider leaves the earlier fields
        // set and the later ones unset.
        textSizeSettingsFragment.androidInjector = appComponent.createActivityInjector();
        textSizeSettingsFragment.viewModelFactory = appComponent.injectorMapProvider.get();
        textSizeSettingsFragment.uiSettingsService = appComponent.uiSettingsServiceProvider.get();
        textSizeSettingsFragment.prefs = appComponent.mcPrefsProvider.get();
        textSizeSettingsFragment.interfaceSettingsPrefs = appComponent.interfaceSettingsPrefsProvider.get();
        textSizeSettingsFragment.analytics = appComponent.dispatcherProvider.get();
        textSizeSettingsFragment.gradientBackgroundController = appComponent.gradientBackgroundControllerProvider.get();
    }
}
