/*
 * Turns a SettingsGradientBackgroundFragment seed into a MemberInjector13 bound to the stored
 * component, and never keeps the seed itself.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ui.settings.gradientBackground.SettingsGradientBackgroundFragment;

public final class InjectorFactory11 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory11(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((SettingsGradientBackgroundFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line is reached.
    return new MemberInjector13(component);
  }
}
