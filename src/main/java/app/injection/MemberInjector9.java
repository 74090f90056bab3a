package app.injection;

import app.notes.util.AnalyticsLogger;
import dagger.android.AndroidInjector;
import donation.feed.ZalriNoFragment;
import app.init.AppPreferences;

/**
 * Injects a ZalriNoFragment; only the injector, view-model factory and UI settings are
 * stored.
 */
public final class MemberInjector9 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector9(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Throws ClassCastException for anything but a ZalriNoFragment.
    ZalriNoFragment obj = (ZalriNoFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    // Fetched but not stored on the fragment
    AppPreferences mcPrefs = component.mcPrefsProvider.get();
    AnalyticsLogger analytics = component.dispatcherProvider.get();
  }
}
