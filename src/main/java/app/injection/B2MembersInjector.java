/*
 * Supplies an AudioRecordSheetFragment with two dependencies on each inject call: first the
 * injector from createActivityInjector, then the view-model factory from injectorMapProvider.
 */
package app.injection;

import audiorecord.AudioRecordSheetFragment;

public final class B2MembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;
  
  public B2MembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }
  
  @Override
  public final void inject(Object object) {
    AudioRecordSheetFragment fragment = (AudioRecordSheetFragment)object;
    fragment.androidInjector = this.component.createActivityInjector();
    fragment.viewModelFactory = this.component.injectorMapProvider.get();
  }
}
