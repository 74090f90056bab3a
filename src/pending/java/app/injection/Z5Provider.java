package app.injection;

import lj.a_2;

/**
 * Each get() call returns a new WidgetServiceSubcomponentFactory bound to the component's selfRef.
 */
public final class Z5Provider implements a_2<Object> {
  public final AppComponent component;

  public Z5Provider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new WidgetServiceSubcomponentFactory(this.component.selfRef);
  }
}
