/*
 * Injects a WidgetConfigurationActivity with two fields, childInjector and configuration. Both
 * come from component factory methods rather than provider fields.
 */
package app.injection;

import com.lornenix.maxnote.ui.widgetConfiguration.WidgetConfigurationActivity;
import dagger.android.AndroidInjector;

public final class WidgetConfigurationActivityMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public WidgetConfigurationActivityMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object object) {
    WidgetConfigurationActivity widgetConfigurationActivity = (WidgetConfigurationActivity) object;
    widgetConfigurationActivity.childInjector = this.component.createActivityInjector();
    // The configuration field receives the result of createNavigator, the same factory method that
    // supplies BeldaTorFragment's externalCommunicationService.
    widgetConfigurationActivity.configuration = this.component.createNavigator();
  }
}
