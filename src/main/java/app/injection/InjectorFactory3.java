/*
 * Turns a NotesListFragment seed into a MemberInjector6 bound to the stored component, and never
 * keeps the seed itself.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.navigation.NotesListFragment;

public final class InjectorFactory3 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory3(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((NotesListFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new MemberInjector6(component);
  }
}
