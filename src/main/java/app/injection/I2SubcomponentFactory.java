/*
 * create casts to DeleteCategoryDialog and calls getClass, so wrong types and null both throw. It
 * then returns an I2MembersInjector that keeps only the component.
 */
package app.injection;

import app.dialog.DeleteCategoryDialog;
import dagger.android.AndroidInjector;

public final class I2SubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public I2SubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object object) {
    ((DeleteCategoryDialog) object).getClass();
    return new I2MembersInjector(this.component);
  }
}
