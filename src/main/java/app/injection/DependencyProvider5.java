/*
 * Each get call builds a new WidgetConfigurationActivitySubcomponentFactory from the component's
 * selfRef field, so no factory is cached here.
 */
package app.injection;

import javax.inject.Provider;

public final class DependencyProvider5 implements Provider<Object> {
  public final AppComponent component;

  public DependencyProvider5(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new WidgetConfigurationActivitySubcomponentFactory(component.selfRef);
  }
}
