/*
 * Each get call builds a new InjectorFactory13 from the component's selfRef field, so no factory
 * is cached here.
 */
package app.injection;

import javax.inject.Provider;

public final class DependencyProvider8 implements Provider<Object> {
  public final AppComponent component;

  public DependencyProvider8(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new InjectorFactory13(component.selfRef);
  }
}
