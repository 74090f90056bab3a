/*
 * Dagger factory whose get constructs a fresh WindowInsetsHolder on each call, while the nested
 * holder keeps a single shared factory.
 */
package app.core;

import dagger.internal.Factory;

public final class SharedSingletonFactory implements Factory {
    @Override
    public final Object get() {
        return new WindowInsetsHolder();
    }

    public static final class SharedSingletonFactoryHolder {
        public static final SharedSingletonFactory instance = new SharedSingletonFactory();
    }
}
