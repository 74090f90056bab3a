/*
 * Fills a CategoriesFragment's dependency fields from the component, making one provider get call
 * per field in the order written. The instance must be a CategoriesFragment, or the cast throws
 * ClassCastException before any field is set.
 */
package app.injection;

import app.categories.CategoriesFragment;
import dagger.android.AndroidInjector;

public final class MemberInjector implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    CategoriesFragment obj = (CategoriesFragment) instance;
    // createActivityInjector runs on every inject call, so the injector is not cached by this
    // class.
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    obj.interfaceSettingsPrefs = component.interfaceSettingsPrefsProvider.get();
    obj.categoriesPrefs = component.categoriesPrefsProvider.get();
    obj.tutorialPrefs = component.tutorialPrefsProvider.get();
    // The analytics field takes its value from dispatcherProvider.
    obj.analytics = component.dispatcherProvider.get();
    obj.gradientBackgroundController = component.gradientBackgroundControllerProvider.get();
  }
}
