package app.injection;

import dagger.android.AndroidInjector;
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment;

public final class ZSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ZSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  /**
   * The cast throws ClassCastException for a non-BeldaTorFragment; null throws
   * NullPointerException before any injector is built.
   */
  @Override
  public final AndroidInjector create(Object object) {
    ((BeldaTorFragment) object).getClass();
    return new ZMembersInjector(this.component);
  }
}
