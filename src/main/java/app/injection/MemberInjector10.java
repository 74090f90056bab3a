/*
 * Gives a CategoryIconsDialogFragment its Android injector and view-model factory from the
 * component, in that order. Any other instance type throws ClassCastException at the cast before
 * either field is written.
 */
package app.injection;

import app.notes.util.AnalyticsLogger;
import app.categories.icon.CategoryIconsDialogFragment;
import dagger.android.AndroidInjector;

public final class MemberInjector10 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector10(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    CategoryIconsDialogFragment obj = (CategoryIconsDialogFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    // Fetched but not stored on the fragment
    AnalyticsLogger analytics = component.dispatcherProvider.get();
  }
}
