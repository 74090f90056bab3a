/*
 * create accepts only a non-null CategoriesFragment, checked by the cast and getClass. It returns
 * a MemberInjector that holds the component, not the fragment.
 */
package app.injection;

import app.categories.CategoriesFragment;

public final class TSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public TSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object object) {
    ((CategoriesFragment) object).getClass();
    return new MemberInjector(this.component);
  }
}
