/*
 * Injects a LeaderboardFragment by casting the argument and assigning three fields from the
 * component: the child injector, the view-model factory and the UI settings service.
 */
package app.injection;

import app.init.AppPreferences;
import app.leaderboard.LeaderboardFragment;
import app.notes.util.AnalyticsLogger;

public final class CMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public CMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    // A wrong type ends the call with ClassCastException before any field is set. Null passes the
    // cast and fails at the first assignment instead.
    LeaderboardFragment leaderboardFragment = (LeaderboardFragment) object;
    leaderboardFragment.androidInjector = this.component.createActivityInjector();
    leaderboardFragment.viewModelFactory = this.component.injectorMapProvider.get();
    leaderboardFragment.uiSettingsService = this.component.uiSettingsServiceProvider.get();
    // Obtained from the component but not assigned to the fragment.
    AppPreferences prefs = this.component.mcPrefsProvider.get();
    AnalyticsLogger analytics = this.component.dispatcherProvider.get();
  }
}
