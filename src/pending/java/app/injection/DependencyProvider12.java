package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider12 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider12(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each call builds a new InjectorFactory3 bound to component.selfRef.
    return new InjectorFactory3(component.selfRef);
  }
}
