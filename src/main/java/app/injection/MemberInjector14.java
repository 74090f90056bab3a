/*
 * Sets only the Android injector on an ActionSheetFragment. The inline cast throws
 * ClassCastException for any other instance, and nothing else is fetched.
 */
package app.injection;

import action.ActionSheetFragment;
import dagger.android.AndroidInjector;

public final class MemberInjector14 implements AndroidInjector {
  public final AppComponent component;

  public MemberInjector14(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    ((ActionSheetFragment) instance).androidInjector = component.createActivityInjector();
  }
}
