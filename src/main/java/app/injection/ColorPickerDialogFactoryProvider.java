/*
 * Creates a ColorPickerDialogFragmentSubcomponentFactory on demand, the first step toward
 * injecting a ColorPickerDialogFragment.
 */
package app.injection;

import dagger.Lazy;

public final class ColorPickerDialogFactoryProvider implements Lazy<Object> {
    public final AppComponent component;

    public ColorPickerDialogFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Returns a new factory per get(), bound to the component's selfRef.
        return new ColorPickerDialogFragmentSubcomponentFactory(this.component.selfRef);
    }
}
