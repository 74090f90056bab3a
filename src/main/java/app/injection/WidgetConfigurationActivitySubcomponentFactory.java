/*
 * create demands a non-null WidgetConfigurationActivity: a wrong type fails the cast and null
 * fails at getClass. It then returns a WidgetConfigurationActivityMembersInjector that holds only
 * the component, not the activity.
 */
package app.injection;

import com.lornenix.maxnote.ui.widgetConfiguration.WidgetConfigurationActivity;
import dagger.android.AndroidInjector;

public final class WidgetConfigurationActivitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public WidgetConfigurationActivitySubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object object) {
    ((WidgetConfigurationActivity) object).getClass();
    return new WidgetConfigurationActivityMembersInjector(this.component);
  }
}
