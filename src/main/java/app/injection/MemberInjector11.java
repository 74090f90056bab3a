/*
 * Fills a FormatColorsDialogFragment with its injector, view-model factory and analytics from the
 * component, and with a tutorial-prefs wrapper. A wrong instance type throws ClassCastException at
 * the cast.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.formatcolor.FormatColorsDialogFragment;
import tutorial.badges.FormatColorsTutorialPrefs;

public final class MemberInjector11 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector11(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    FormatColorsDialogFragment obj = (FormatColorsDialogFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.analytics = component.dispatcherProvider.get();
    // Each inject call builds a new FormatColorsTutorialPrefs around the current
    // tutorialPrefsProvider value, so every injected fragment gets its own wrapper.
    obj.appSettings = new FormatColorsTutorialPrefs(component.tutorialPrefsProvider.get());
  }
}
