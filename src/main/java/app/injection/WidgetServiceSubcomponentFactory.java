/*
 * Factory that Z5Provider instantiates. create requires a non-null WidgetService, checked by the
 * cast and getClass, and returns a WidgetServiceInjector built from the component.
 */
package app.injection;

import com.lornenix.maxnote.service.widget.WidgetService;
import dagger.android.AndroidInjector;

public final class WidgetServiceSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public WidgetServiceSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object object) {
    ((WidgetService) object).getClass();
    return new WidgetServiceInjector(this.component);
  }
}
