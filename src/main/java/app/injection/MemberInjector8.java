/*
 * Gives a CategoryEditorDialogFragment its injector, view-model factory, UI settings service and
 * optionalService from the component. It also requests category prefs and analytics along the way.
 * A wrong instance type throws ClassCastException at the cast.
 */
package app.injection;

import app.notes.util.AnalyticsLogger;
import categories2.CategoryEditorDialogFragment;
import categories.CategoryPrefs;
import dagger.android.AndroidInjector;

public final class MemberInjector8 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector8(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    CategoryEditorDialogFragment obj = (CategoryEditorDialogFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    // Fetched but not stored on the fragment
    CategoryPrefs categoriesSettings = component.categoriesPrefsProvider.get();
    AnalyticsLogger analytics = component.dispatcherProvider.get();
    // The optionalService field is filled from keyboardVisibilityServiceProvider.
    obj.optionalService = component.keyboardVisibilityServiceProvider.get();
  }
}
