/*
 * Factory that Z4Provider instantiates. create verifies a non-null SettingsAppSecurityFragment
 * through the cast and getClass, then returns a MemberInjector3 built from the component alone.
 */
package app.injection;

import app.settings.SettingsAppSecurityFragment;
import dagger.android.AndroidInjector;

public final class DSubcomponentFactory2 implements AndroidInjector.Factory {
  public final AppComponent component;

  public DSubcomponentFactory2(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object object) {
    ((SettingsAppSecurityFragment) object).getClass();
    return new MemberInjector3(this.component);
  }
}
