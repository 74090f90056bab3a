package app.core;

import dj.c_2;

public final class SharedSingletonFactory implements c_2 {
    @Override
    public final Object get() {
        // A new WindowInsetsHolder is built per call; only the factory itself is shared.
        return new WindowInsetsHolder();
    }

    public static final class SharedSingletonFactoryHolder {
        public static final SharedSingletonFactory instance = new SharedSingletonFactory();
    }
}
