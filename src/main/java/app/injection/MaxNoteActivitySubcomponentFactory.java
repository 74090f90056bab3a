/*
 * create validates that its argument is a non-null MaxNoteActivity: the cast throws
 * ClassCastException and getClass throws on null. It returns a MaxNoteActivityInjector built from
 * the component.
 */
package app.injection;

import com.lornenix.maxnote.ui.main.MaxNoteActivity;
import dagger.android.AndroidInjector;

public final class MaxNoteActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MaxNoteActivitySubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object object) {
    ((MaxNoteActivity) object).getClass();
    return new MaxNoteActivityInjector(this.component);
  }
}
