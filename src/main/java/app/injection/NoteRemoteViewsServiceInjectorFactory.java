/*
 * Turns a NoteRemoteViewsService seed into a NoteRemoteViewsServiceMemberInjector bound to the
 * stored component, and never keeps the seed itself.
 */
package app.injection;

import com.lornenix.maxnote.widget.remote.note.NoteRemoteViewsService;
import dagger.android.AndroidInjector;

public final class NoteRemoteViewsServiceInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public NoteRemoteViewsServiceInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seedInstance) {
    // Fails fast on a null seed instance
    ((NoteRemoteViewsService) seedInstance).getClass();
    // A seed of any other type has already thrown ClassCastException before this line.
    return new NoteRemoteViewsServiceMemberInjector(component);
  }
}
