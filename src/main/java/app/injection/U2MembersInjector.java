/*
 * Injects an OptionsBottomSheet: inject casts the argument and sets six fields. Five come straight
 * from component providers or createActivityInjector, and one is built locally.
 */
package app.injection;

import app.dialog.OptionsBottomSheet;
import tutorial.badges.BadgePrefs;

public final class U2MembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public U2MembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    OptionsBottomSheet optionsBottomSheet = (OptionsBottomSheet) object;
    optionsBottomSheet.androidInjector = this.component.createActivityInjector();
    optionsBottomSheet.uiSettingsService = this.component.uiSettingsServiceProvider.get();
    optionsBottomSheet.prefs = this.component.mcPrefsProvider.get();
    optionsBottomSheet.interfaceSettingsPrefs = this.component.interfaceSettingsPrefsProvider.get();
    optionsBottomSheet.analytics = this.component.dispatcherProvider.get();
    // This is not read from a provider: a new BadgePrefs wrapping the tutorial prefs is
    // constructed on every inject call, so two sheets never share one.
    optionsBottomSheet.badgesService = new BadgePrefs(this.component.tutorialPrefsProvider.get());
  }
}
