/*
 * Turns a CategoryEditorDialogFragment seed into a MemberInjector8 bound to the stored component,
 * and never keeps the seed itself.
 */
package app.injection;

import categories2.CategoryEditorDialogFragment;
import dagger.android.AndroidInjector;

public final class InjectorFactory5 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory5(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((CategoryEditorDialogFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new MemberInjector8(component);
  }
}
