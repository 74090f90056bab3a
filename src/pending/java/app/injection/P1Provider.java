/*
 * Implements a_2 with a get that returns a new DbSubcomponentFactory, built from the component's
 * selfRef, on every call.
 */
package app.injection;

import lj.a_2;

public final class P1Provider implements a_2<Object> {
  public final AppComponent component;

  public P1Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new DbSubcomponentFactory(this.component.selfRef);
  }
}
