package app.injection;

import lj.a_2;

/**
 * Each get() call returns a new InjectorFactory10 bound to the component's selfRef.
 */
public final class F4Provider implements a_2<Object> {
  public final AppComponent component;

  public F4Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new InjectorFactory10(this.component.selfRef);
  }
}
