/*
 * Supplies a new CategoryIconsProvider on every get call, and the holder class keeps one shared
 * factory instance.
 */
package app.categories.icon;

import javax.inject.Provider;

/**
 * Factory for [CategoryIconsProvider].
 */
public final class StoreFactory implements Provider {

    public static final class SingletonHolder {
        public static final StoreFactory instance = new StoreFactory();
    }

    @Override
    public final Object get() {
        return new CategoryIconsProvider();
    }
}
