/*
 * Fills a SettingsGradientBackgroundFragment from the component. Most fields come straight from
 * provider get calls, but the tutorial service is built on the spot. A wrong instance type throws
 * ClassCastException at the cast before anything is written.
 */
package app.injection;

import tutorial.GradientBackgroundTutorialService;
import dagger.android.AndroidInjector;
import ui.settings.gradientBackground.SettingsGradientBackgroundFragment;
import app.init.AppPreferences;

public final class MemberInjector13 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector13(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    SettingsGradientBackgroundFragment obj = (SettingsGradientBackgroundFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    // Fetched but not stored on the fragment
    AppPreferences prefs = component.mcPrefsProvider.get();
    obj.interfaceSettingsPrefs = component.interfaceSettingsPrefsProvider.get();
    obj.analytics = component.dispatcherProvider.get();
    obj.gradientBackgroundController = component.gradientBackgroundControllerProvider.get();
    // A new GradientBackgroundTutorialService is built around the tutorialPrefsProvider value on
    // every inject call, so this object is never shared between injected fragments.
    obj.gradientBackgroundTutorialService = new GradientBackgroundTutorialService(component.tutorialPrefsProvider.get()
    );
    // performanceService is set last, after every other provider has been queried.
    obj.performanceService = component.performanceServiceProvider.get();
  }
}
