/*
 * Fills a NoteWidgetProvider's injector, prefs, widget prefs, note service and category service
 * from the component. A wrong instance type throws ClassCastException at the cast.
 */
package app.injection;

import com.lornenix.maxnote.widget.remote.note.NoteWidgetProvider;
import dagger.android.AndroidInjector;

public final class NoteWidgetProviderMemberInjector implements AndroidInjector {
  public final AppComponent component;

  public NoteWidgetProviderMemberInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    NoteWidgetProvider obj = (NoteWidgetProvider) instance;
    // There is no view-model factory here; the widget provider gets only data and service values
    // after its injector.
    obj.androidInjector = component.createActivityInjector();
    obj.prefs = component.mcPrefsProvider.get();
    obj.widgetsPrefs = component.widgetsPrefsProvider.get();
    obj.noteService = component.noteServiceProvider.get();
    obj.categoryService = component.categoryServiceProvider.get();
  }
}
