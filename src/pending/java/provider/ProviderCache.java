/*
 * Keeps the given provider and an empty HashMap cache; the context argument is not kept.
 */
package provider;

import android.content.Context;

import java.util.HashMap;

import wb.b_2;

public final class ProviderCache {
    public final HashMap cache;
    public final b_2<wa.a_2> provider;

    public ProviderCache(Context context, b_2<wa.a_2> provider) {
        cache = new HashMap<>();
        this.provider = provider;
    }
}
