/*
 * create accepts only a non-null PinFragment: the cast and the getClass call throw otherwise. It
 * returns a BMembersInjector tied to the component rather than to that instance.
 */
package app.injection;

import ui.pin.PinFragment;

public final class BSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;
  
  public BSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }
  
  @Override
  public final dagger.android.AndroidInjector create(Object object) {
    ((PinFragment)object).getClass();
    return new BMembersInjector(this.component);
  }
}
