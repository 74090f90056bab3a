/*
 * Implements a_2 with a get that returns a new DhSubcomponentFactory, built from the component's
 * selfRef, on every call.
 */
package app.injection;

import lj.a_2;

public final class N4Provider implements a_2<Object> {
  public final AppComponent component;

  public N4Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new DhSubcomponentFactory(this.component.selfRef);
  }
}
