/*
 * Fills a CategoriesSheetFragment's injector, view-model factory, UI settings, tutorial prefs,
 * analytics and gradient background fields from the component, one provider get call each. A wrong
 * instance type throws ClassCastException at the cast.
 */
package app.injection;

import app.categories.CategoriesSheetFragment;
import dagger.android.AndroidInjector;
import app.init.AppPreferences;

public final class MemberInjector4 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector4(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    CategoriesSheetFragment obj = (CategoriesSheetFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    // Fetched but not stored on the fragment
    AppPreferences mcPrefs = component.mcPrefsProvider.get();
    obj.tutorialPrefs = component.tutorialPrefsProvider.get();
    obj.analytics = component.dispatcherProvider.get();
    // The gradient background controller is written last, so every earlier provider has already
    // been queried.
    obj.gradientBackgroundController = component.gradientBackgroundControllerProvider.get();
  }
}
