/*
 * Implements a_2 with a get that returns a new G1SubcomponentFactory, built from the component's
 * selfRef, on every call.
 */
package app.injection;

import lj.a_2;

public final class R5Provider implements a_2<Object> {
  public final AppComponent component;

  public R5Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new G1SubcomponentFactory(this.component.selfRef);
  }
}
