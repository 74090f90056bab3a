/*
 * Gives a WidgetService its Android injector, notes settings prefs and note service from the
 * component, in that order. Any other instance type throws ClassCastException at the cast.
 */
package app.injection;

import com.lornenix.maxnote.service.widget.WidgetService;
import dagger.android.AndroidInjector;

public final class WidgetServiceInjector implements AndroidInjector {
  public final AppComponent component;

  public WidgetServiceInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    WidgetService obj = (WidgetService) instance;
    obj.androidInjector = component.createActivityInjector();
    obj.notesSettingsPrefs = component.notesSettingsPrefsProvider.get();
    obj.noteService = component.noteServiceProvider.get();
  }
}
