/*
 * Injects a ColorPickerDialogFragment with two values from the component: androidInjector from
 * createActivityInjector() and viewModelFactory from injectorMapProvider.
 */
package app.injection;

import app.colorpicker.ColorPickerDialogFragment;
import dagger.android.AndroidInjector;

public final class ColorPickerDialogFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ColorPickerDialogFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ColorPickerDialogFragment colorPickerDialogFragment = (ColorPickerDialogFragment) obj;
        AppComponent appComponent = this.component;
        // If createActivityInjector() throws, viewModelFactory is left unassigned, because the
        // fields are set one after another.
        colorPickerDialogFragment.androidInjector = appComponent.createActivityInjector();
        colorPickerDialogFragment.viewModelFactory = appComponent.injectorMapProvider.get();
    }
}
