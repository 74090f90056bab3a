/*
 * Fills a SettingsAppSecurityFragment from the component, mostly through provider get calls, plus
 * one static helper call. A wrong instance type throws ClassCastException at the cast.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.settings.SettingsAppSecurityFragment;

public final class MemberInjector3 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector3(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    SettingsAppSecurityFragment obj = (SettingsAppSecurityFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    obj.analytics = component.dispatcherProvider.get();
    // router comes from the static AppComponent.provideHelper, which is passed the component
    // itself rather than a provider; the TorreDorFragment injector fills its stateHolder with the
    // same call.
    obj.router = AppComponent.provideHelper(component);
    obj.appSecurityManager = component.appSecurityManagerProvider.get();
  }
}
