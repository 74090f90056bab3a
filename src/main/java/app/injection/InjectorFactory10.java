/*
 * Turns a NoteWidgetConfigurationFragment seed into a MemberInjector12 bound to the stored
 * component, and never keeps the seed itself.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.widget.noteconfig.NoteWidgetConfigurationFragment;

public final class InjectorFactory10 implements AndroidInjector.Factory {
  public final AppComponent component;

  public InjectorFactory10(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((NoteWidgetConfigurationFragment) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new MemberInjector12(component);
  }
}
