package app.injection;

import lj.a_2;

/**
 * Each get() call returns a new FSubcomponentFactory bound to the component's selfRef.
 */
public final class Z2Provider implements a_2<Object> {
  public final AppComponent component;

  public Z2Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new FSubcomponentFactory(this.component.selfRef);
  }
}
