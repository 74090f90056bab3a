/*
 * Injects a PinFragment. After the cast, inject sets the child injector, view-model factory,
 * interface settings, analytics dispatcher and a router, reading each from the shared component.
 */
package app.injection;

import app.init.AppPreferences;
import ui.pin.PinFragment;

public final class BMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;
  
  public BMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }
  
  @Override
  public final void inject(Object object) {
    PinFragment pinFragment = (PinFragment)object;
    pinFragment.androidInjector = this.component.createActivityInjector();
    pinFragment.viewModelFactory = this.component.injectorMapProvider.get();
    // Obtained from the component but not assigned to the fragment.
    AppPreferences prefs = this.component.mcPrefsProvider.get();
    pinFragment.interfaceSettingsPrefs = this.component.interfaceSettingsPrefsProvider.get();
    pinFragment.analytics = this.component.dispatcherProvider.get();
    // The router comes from a static helper that is given the component, not from a provider
    // field. It is assigned last, so a failure in any earlier provider leaves it unset.
    pinFragment.router = AppComponent.createRouter(this.component);
  }
}
