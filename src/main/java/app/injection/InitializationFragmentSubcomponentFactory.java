/*
 * create checks that its argument is a non-null InitializationFragment; a mismatch gives
 * ClassCastException and null gives NullPointerException. It returns an
 * InitializationFragmentMembersInjector bound to the component.
 */
package app.injection;

import com.lornenix.maxnote.ui.initialization.InitializationFragment;

public final class InitializationFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public InitializationFragmentSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object object) {
    ((InitializationFragment) object).getClass();
    return new InitializationFragmentMembersInjector(this.component);
  }
}
