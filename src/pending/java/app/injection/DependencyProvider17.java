/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory24 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider17 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider17(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory24(component.selfRef);
  }
}
