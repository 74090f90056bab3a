/*
 * Fills a DonateFragment's injector, view-model factory, settings, analytics, billing and donation
 * fields from the component's providers, in the order written. A wrong instance type throws
 * ClassCastException at the cast.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.donate2.DonateFragment;
import app.init.AppPreferences;

public final class MemberInjector2 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    DonateFragment obj = (DonateFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    // Fetched but not stored on the fragment
    AppPreferences mcPrefs = component.mcPrefsProvider.get();
    obj.interfaceSettingsPrefs = component.interfaceSettingsPrefsProvider.get();
    obj.analytics = component.dispatcherProvider.get();
    obj.billingService = component.billingServiceProvider.get();
    // donationService comes from the general serviceProvider, which MemberInjector6 also reads for
    // its googleAccountService field.
    obj.donationService = component.serviceProvider.get();
  }
}
