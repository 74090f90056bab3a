/*
 * Implements providers.ObjectProvider. Each get call returns a new InjectorFactory25 built from
 * the component's selfRef field.
 */
package app.injection;

import providers.ObjectProvider;

public final class DependencyProvider18 implements ObjectProvider<Object> {
  public final AppComponent component;

  public DependencyProvider18(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory25(component.selfRef);
  }
}
