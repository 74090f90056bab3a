package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider14 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider14(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each call builds a new InjectorFactory bound to component.selfRef.
    return new InjectorFactory(component.selfRef);
  }
}
