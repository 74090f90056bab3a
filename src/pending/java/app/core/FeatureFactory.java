package app.core;

import dj.c_2;

public final class FeatureFactory implements c_2 {
    @Override
    public final Object get() {
        // Returns a new KeyboardVisibilityState per call; the holder shares the factory.
        return new KeyboardVisibilityState();
    }

    public static final class FeatureFactoryHolder {
        public static final FeatureFactory instance = new FeatureFactory();
    }
}
