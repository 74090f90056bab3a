/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory21 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider13 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider13(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory21(component.selfRef);
  }
}
