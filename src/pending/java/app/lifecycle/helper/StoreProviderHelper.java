/*
 * Builds a StoreProvider from an owner that must also implement y0_2, since otherwise the cast
 * throws ClassCastException.
 */
package app.lifecycle.helper;

import androidx.lifecycle.s_2;
import androidx.lifecycle.y0_2;

public abstract class StoreProviderHelper {

    public static StoreProvider createProvider(s_2 owner) {
        return new StoreProvider(owner, ((y0_2) owner).G());
    }

    public interface ResultHolder<D> {
    }
}
