package app.injection;

import lj.a_2;

/**
 * Each get() call returns a new DSubcomponentFactory2 bound to the component's selfRef.
 */
public final class Z4Provider implements a_2<Object> {
  public final AppComponent component;

  public Z4Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new DSubcomponentFactory2(this.component.selfRef);
  }
}
