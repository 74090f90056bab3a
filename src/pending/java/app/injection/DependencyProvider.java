package app.injection;

import providers.ObjectProvider;

/**
 * Hands out injector factories; each get() builds a fresh InjectorFactory2.
 */
public final class DependencyProvider implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Uses component.selfRef, not this.component, for the new factory.
    return new InjectorFactory2(component.selfRef);
  }
}
