/*
 * create requires a non-null DeleteNoteDialog, enforced through the cast and getClass. It then
 * returns a JMembersInjector holding only the component.
 */
package app.injection;

import app.dialog.DeleteNoteDialog;
import dagger.android.AndroidInjector;

public final class JSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public JSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object object) {
    ((DeleteNoteDialog) object).getClass();
    return new JMembersInjector(this.component);
  }
}
