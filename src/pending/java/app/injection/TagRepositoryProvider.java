/*
 * Through app.provider.Lazy, creates a TagRepositoryInjectorFactory over the component's selfRef
 * field on demand.
 */
package app.injection;

import app.provider.Lazy;

public final class TagRepositoryProvider implements Lazy<Object> {
    public final AppComponent component;

    public TagRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Returns a new factory each time get() runs.
        return new TagRepositoryInjectorFactory(this.component.selfRef);
    }
}
