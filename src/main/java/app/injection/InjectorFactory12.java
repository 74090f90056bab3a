/*
 * Turns an ActionSheetFragment seed into a MemberInjector14 bound to the stored component, and
 * never keeps the seed itself.
 */
package app.injection;

import action.ActionSheetFragment;
import dagger.android.AndroidInjector;

public final class InjectorFactory12 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory12(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((ActionSheetFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException.
    return new MemberInjector14(component);
  }
}
