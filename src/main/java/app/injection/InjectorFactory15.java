/*
 * Turns an InterfaceSettingsFragment seed into a FragmentInjector bound to the stored component,
 * and never keeps the seed itself.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.settings.InterfaceSettingsFragment;

public final class InjectorFactory15 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory15(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((InterfaceSettingsFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new FragmentInjector(component);
  }
}
