/*
 * Dagger factory whose get builds a new KeyboardVisibilityState on every call, while the nested
 * holder shares one factory instance.
 */
package app.core;

import dagger.internal.Factory;

public final class FeatureFactory implements Factory {
    @Override
    public final Object get() {
        return new KeyboardVisibilityState();
    }

    public static final class FeatureFactoryHolder {
        public static final FeatureFactory instance = new FeatureFactory();
    }
}
