/*
 * Fills a NotesListFragment's fourteen fields from the component, mostly through provider get
 * calls in the order written. The navigator is the one value built by a component method rather
 * than read from a provider field. A wrong instance type throws ClassCastException at the cast
 * before any field is set.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.navigation.NotesListFragment;

public final class MemberInjector6 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector6(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    NotesListFragment obj = (NotesListFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    obj.appPreferences = component.mcPrefsProvider.get();
    // This field is read through component.announcementPrefs directly.
    obj.announcementPrefs = component.announcementPrefs.get();
    obj.analytics = component.dispatcherProvider.get();
    // shareHelper is filled by calling createNavigator on each inject call.
    obj.shareHelper = component.createNavigator();
    // googleAccountService reads the same serviceProvider that MemberInjector2 uses for
    // donationService.
    obj.googleAccountService = component.serviceProvider.get();
    obj.donateInfoService = component.donateInfoServiceProvider.get();
    obj.currentLeaderboardPositionService = component.currentLeaderboardPositionServiceProvider.get();
    obj.backupWorkService = component.backupWorkServiceProvider.get();
    // profileAndBackupService comes from settingsProvider.
    obj.profileAndBackupService = component.settingsProvider.get();
    obj.backupAvailabilityService = component.backupAvailabilityServiceProvider.get();
    obj.permissionService = component.permissionServiceProvider.get();
  }
}
