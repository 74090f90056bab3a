/*
 * Turns a FormatColorsDialogFragment seed into a MemberInjector11 bound to the stored component,
 * and never keeps the seed itself.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.formatcolor.FormatColorsDialogFragment;

public final class InjectorFactory9 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory9(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((FormatColorsDialogFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new MemberInjector11(component);
  }
}
