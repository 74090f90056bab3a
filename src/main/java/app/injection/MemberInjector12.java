/*
 * Fills a NoteWidgetConfigurationFragment's eight dependency fields from the component's
 * providers, one get call each in the order written. A wrong instance type throws
 * ClassCastException at the cast before any field is set.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.widget.noteconfig.NoteWidgetConfigurationFragment;

public final class MemberInjector12 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector12(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    NoteWidgetConfigurationFragment obj = (NoteWidgetConfigurationFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    // The prefs field is read from mcPrefsProvider, the same provider the other injectors read for
    // AppPreferences.
    obj.prefs = component.mcPrefsProvider.get();
    obj.analytics = component.dispatcherProvider.get();
    obj.gradientBackgroundController = component.gradientBackgroundControllerProvider.get();
    obj.searchService = component.searchServiceProvider.get();
    obj.fuzzySearchMenuHelper = component.fuzzySearchMenuHelperProvider.get();
  }
}
