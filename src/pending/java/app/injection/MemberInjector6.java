package app.injection;

import dagger.android.AndroidInjector;
import app.navigation.NavigationSheetFragment;

/**
 * Fills the widest field set here: prefs, navigation, account, leaderboard, backup and permission
 * services.
 */
public final class MemberInjector6 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector6(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Throws ClassCastException for anything but a NavigationSheetFragment.
    NavigationSheetFragment obj = (NavigationSheetFragment) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.viewModelFactory = component.injectorMapProvider.get();
    obj.uiSettingsService = component.uiSettingsServiceProvider.get();
    obj.mcPrefs = component.mcPrefsProvider.get();
    obj.navigationSettings = component.navigationSettingsProvider.get();
    obj.analytics = component.dispatcherProvider.get();
    // The navigator comes from a component method, not a provider field.
    obj.navigator = component.createNavigator();
    // serviceProvider also feeds DonateFragment.donationService.
    obj.googleAccountService = component.serviceProvider.get();
    obj.donateInfoService = component.donateInfoServiceProvider.get();
    obj.currentLeaderboardPositionService = component.currentLeaderboardPositionServiceProvider.get();
    obj.backupWorkService = component.backupWorkServiceProvider.get();
    // This field is fed from settingsProvider.
    obj.profileAndBackupService = component.settingsProvider.get();
    obj.backupAvailabilityService = component.backupAvailabilityServiceProvider.get();
    obj.permissionService = component.permissionServiceProvider.get();
  }
}
