/*
 * Injects a LocalBackupFragment with ten dependencies pulled one by one from the component. These
 * include the child injector, view-model factory, UI settings, analytics, backup-related services,
 * developer mode and storage.
 */
package app.injection;

import app.settings2.LocalBackupFragment;
import dagger.android.AndroidInjector;

public final class SMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    // Null passes this cast and fails at the next line; a wrong type fails here, before anything
    // is assigned.
    LocalBackupFragment localBackupFragment = (LocalBackupFragment) object;
    localBackupFragment.androidInjector = this.component.createActivityInjector();
    localBackupFragment.viewModelFactory = this.component.injectorMapProvider.get();
    localBackupFragment.uiSettingsService = this.component.uiSettingsServiceProvider.get();
    localBackupFragment.analytics = this.component.dispatcherProvider.get();
    // The assignments run strictly in order. If a provider throws partway, the fields above it are
    // already set and those below stay untouched.
    localBackupFragment.profileAndBackupService = this.component.settingsProvider.get();
    localBackupFragment.backupLocationService = this.component.backupWorkServiceProvider.get();
    localBackupFragment.backupPrefsService = this.component.workSchedulerProvider.get();
    localBackupFragment.backupAvailabilityService = this.component.backupAvailabilityServiceProvider.get();
    localBackupFragment.developerModeService = this.component.developerModeServiceProvider.get();
    localBackupFragment.storageService = this.component.storageServiceProvider.get();
  }
}
