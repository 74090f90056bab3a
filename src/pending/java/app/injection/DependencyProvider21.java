/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory27 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider21 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider21(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory27(component.selfRef);
  }
}
