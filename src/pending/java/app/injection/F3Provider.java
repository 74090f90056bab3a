package app.injection;

import lj.a_2;

/**
 * Each get() call returns a new InjectorFactory9 bound to the component's selfRef.
 */
public final class F3Provider implements a_2<Object> {
  public final AppComponent component;

  public F3Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new InjectorFactory9(this.component.selfRef);
  }
}
