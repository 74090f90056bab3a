/*
 * Dagger factory returning a new PurchaseLimits per get call, while its holder class keeps one
 * shared factory instance.
 */
package app.core;

import dagger.internal.Factory;

public final class PurchaseLimitsFactory implements Factory {
    @Override
    public final Object get() {
        return new PurchaseLimits();
    }

    public static final class PurchaseLimitsFactoryHolder {
        public static final PurchaseLimitsFactory instance = new PurchaseLimitsFactory();
    }
}
