/*
 * Turns a SettingsCardAppearanceFragment seed into a MemberInjector7 bound to the stored
 * component, and never keeps the seed itself.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.settings.SettingsCardAppearanceFragment;

public final class InjectorFactory4 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory4(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((SettingsCardAppearanceFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new MemberInjector7(component);
  }
}
