/*
 * Gives a CategorySelectorDialogFragment its injector, view-model factory, UI settings service and
 * gradient background controller from the component. A wrong instance type throws
 * ClassCastException at the cast before any field is written.
 */
package app.injection;

import app.notes.util.AnalyticsLogger;
import app.categories2.CategorySelectorDialogFragment;
import dagger.android.AndroidInjector;
import app.init.AppPreferences;

public final class MemberInjector15 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector15(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    CategorySelectorDialogFragment obj = (CategorySelectorDialogFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    // Fetched but not stored on the fragment
    AppPreferences mcPrefs = component.mcPrefsProvider.get();
    AnalyticsLogger analytics = component.dispatcherProvider.get();
    // This is the fourth and last field written, after the two values that are only fetched.
    obj.gradientBackgroundController = component.gradientBackgroundControllerProvider.get();
  }
}
