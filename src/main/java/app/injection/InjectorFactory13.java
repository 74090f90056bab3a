/*
 * Turns a CategorySelectorDialogFragment seed into a MemberInjector15 bound to the stored
 * component, and never keeps the seed itself.
 */
package app.injection;

import app.categories2.CategorySelectorDialogFragment;
import dagger.android.AndroidInjector;

public final class InjectorFactory13 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory13(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((CategorySelectorDialogFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new MemberInjector15(component);
  }
}
