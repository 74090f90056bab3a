/*
 * Fills a SettingsCardAppearanceFragment's eight fields from the component's providers, one get
 * call each in the order written. A wrong instance type throws ClassCastException at the cast
 * before any field is written.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.settings.SettingsCardAppearanceFragment;

public final class MemberInjector7 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector7(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    SettingsCardAppearanceFragment obj = (SettingsCardAppearanceFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    // prefs is read from mcPrefsProvider, the same source the other injectors read for
    // AppPreferences.
    obj.prefs = component.mcPrefsProvider.get();
    obj.interfaceSettingsPrefs = component.interfaceSettingsPrefsProvider.get();
    // Card appearance prefs have their own provider, separate from interfaceSettingsPrefsProvider
    // above.
    obj.cardAppearanceSettingsPrefs = component.cardAppearanceSettingsPrefsProvider.get();
    obj.analytics = component.dispatcherProvider.get();
    obj.gradientBackgroundController = component.gradientBackgroundControllerProvider.get();
  }
}
