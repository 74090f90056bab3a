/*
 * Fills the dependency fields of a PrivacyPolicyFragment from the shared AppComponent. inject
 * casts its argument, then assigns five fields in order, each read from a component provider or
 * factory method.
 */
package app.injection;

import app.settings.PrivacyPolicyFragment;

public final class AMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public AMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    // A null argument passes this cast and fails with NullPointerException at the first field
    // assignment.
    PrivacyPolicyFragment privacyPolicyFragment = (PrivacyPolicyFragment) object;
    privacyPolicyFragment.androidInjector = this.component.createActivityInjector();
    privacyPolicyFragment.prefs = this.component.mcPrefsProvider.get();
    privacyPolicyFragment.interfaceSettingsPrefs = this.component.interfaceSettingsPrefsProvider.get();
    privacyPolicyFragment.analytics = this.component.dispatcherProvider.get();
    privacyPolicyFragment.localeService = this.component.createPrefsHelper();
  }
}
