/*
 * create rejects anything but an AudioRecordSheetFragment, since the cast fails, and rejects null,
 * since getClass throws. It then returns a B2MembersInjector that carries the component, not the
 * fragment itself.
 */
package app.injection;

import audiorecord.AudioRecordSheetFragment;

public final class B2SubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;
  
  public B2SubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }
  
  @Override
  public final dagger.android.AndroidInjector create(Object object) {
    ((AudioRecordSheetFragment)object).getClass();
    return new B2MembersInjector(this.component);
  }
}
