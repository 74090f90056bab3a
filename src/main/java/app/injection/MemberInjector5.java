package app.injection;

import dagger.android.AndroidInjector;
import torredor.TorreDorFragment;
import app.init.AppPreferences;

/**
 * Fills a TorreDorFragment's fields on every inject call.
 */
public final class MemberInjector5 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector5(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Throws ClassCastException for anything but a TorreDorFragment.
    TorreDorFragment obj = (TorreDorFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    // Fetched but not stored on the fragment
    AppPreferences mcPrefs = component.mcPrefsProvider.get();
    obj.analytics = component.dispatcherProvider.get();
    // Comes from static AppComponent.provideHelper, the same helper behind the security fragment's
    // router.
    obj.stateHolder = AppComponent.provideHelper(component);
  }
}
