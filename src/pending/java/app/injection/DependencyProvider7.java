package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider7 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider7(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each call builds a new InjectorFactory6 bound to component.selfRef.
    return new InjectorFactory6(component.selfRef);
  }
}
