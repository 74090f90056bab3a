/*
 * Implements app.provider.Lazy and creates an AudioPlayerControllerInjectorFactory from the
 * component's selfRef on demand.
 */
package app.injection;

import app.provider.Lazy;

public final class AudioPlayerControllerProvider implements Lazy<Object> {
    public final AppComponent component;

    public AudioPlayerControllerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Each get() constructs a new factory.
        return new AudioPlayerControllerInjectorFactory(this.component.selfRef);
    }
}
