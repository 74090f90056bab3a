/*
 * Turns a SettingsFragment seed into a SecondaryActivityInjector bound to the stored component,
 * and never keeps the seed itself.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.settings.SettingsFragment;

public final class InjectorFactory7 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory7(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((SettingsFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new SecondaryActivityInjector(component);
  }
}
