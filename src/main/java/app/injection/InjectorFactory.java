/*
 * Turns a CategoriesSheetFragment seed into a MemberInjector4 bound to the stored component, and
 * never keeps the seed itself.
 */
package app.injection;

import app.categories.CategoriesSheetFragment;
import dagger.android.AndroidInjector;

public final class InjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((CategoriesSheetFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new MemberInjector4(component);
  }
}
