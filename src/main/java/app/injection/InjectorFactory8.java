/*
 * Turns a CategoryIconsDialogFragment seed into a MemberInjector10 bound to the stored component,
 * and never keeps the seed itself.
 */
package app.injection;

import app.categories.icon.CategoryIconsDialogFragment;
import dagger.android.AndroidInjector;

public final class InjectorFactory8 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory8(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((CategoryIconsDialogFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new MemberInjector10(component);
  }
}
