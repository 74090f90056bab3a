/*
 * Implements a_2 with a get that returns a new AhSubcomponentFactory2, built from the component's
 * selfRef, on every call.
 */
package app.injection;

import lj.a_2;

public final class L5Provider implements a_2<Object> {
  public final AppComponent component;

  public L5Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new AhSubcomponentFactory2(this.component.selfRef);
  }
}
