/*
 * Produces ColorPickerDialogFragmentMembersInjector instances that share this factory's
 * AppComponent; ColorPickerDialogFactoryProvider builds this factory.
 */
package app.injection;

import app.colorpicker.ColorPickerDialogFragment;
import dagger.android.AndroidInjector;

public final class ColorPickerDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ColorPickerDialogFragmentSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * obj is validated and then discarded: a null throws NullPointerException, and an object that
     * is not a ColorPickerDialogFragment throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ColorPickerDialogFragment) obj).getClass();
        return new ColorPickerDialogFragmentMembersInjector(this.component);
    }
}
