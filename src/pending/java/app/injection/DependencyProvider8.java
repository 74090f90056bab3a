package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider8 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider8(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each call builds a new InjectorFactory13 bound to component.selfRef.
    return new InjectorFactory13(component.selfRef);
  }
}
