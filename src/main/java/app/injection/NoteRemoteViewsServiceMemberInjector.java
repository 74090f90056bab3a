/*
 * Fills a NoteRemoteViewsService's injector, prefs, notes settings, note service and internal file
 * service from the component, in that order. A wrong instance type throws ClassCastException at
 * the cast.
 */
package app.injection;

import com.lornenix.maxnote.widget.remote.note.NoteRemoteViewsService;
import dagger.android.AndroidInjector;

public final class NoteRemoteViewsServiceMemberInjector implements AndroidInjector {
  public final AppComponent component;

  public NoteRemoteViewsServiceMemberInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    NoteRemoteViewsService obj = (NoteRemoteViewsService) instance;
    // Unlike the fragment injectors, this one sets no view-model factory or UI settings service.
    obj.androidInjector = component.createActivityInjector();
    obj.prefs = component.mcPrefsProvider.get();
    obj.notesSettingsPrefs = component.notesSettingsPrefsProvider.get();
    obj.noteService = component.noteServiceProvider.get();
    obj.internalFileService = component.internalFileServiceProvider.get();
  }
}
