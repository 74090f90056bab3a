/*
 * Turns a NoteWidgetProvider seed into a NoteWidgetProviderMemberInjector bound to the stored
 * component, and never keeps the seed itself.
 */
package app.injection;

import com.lornenix.maxnote.widget.remote.note.NoteWidgetProvider;
import dagger.android.AndroidInjector;

public final class NoteWidgetProviderInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public NoteWidgetProviderInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((NoteWidgetProvider) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new NoteWidgetProviderMemberInjector(component);
  }
}
