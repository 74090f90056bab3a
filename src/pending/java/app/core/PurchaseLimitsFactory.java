package app.core;

import dj.c_2;

/**
 * Each get() builds a new PurchaseLimits; the holder shares one factory.
 */
public final class PurchaseLimitsFactory implements c_2 {
    @Override
    public final Object get() {
        return new PurchaseLimits();
    }

    public static final class PurchaseLimitsFactoryHolder {
        public static final PurchaseLimitsFactory instance = new PurchaseLimitsFactory();
    }
}
