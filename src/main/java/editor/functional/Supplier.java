/*
 * No-argument function type that returns its result from get.
 */
package editor.functional;

import app.lazy.Function;

public interface Supplier<R> extends Function<R> {
    R get();
}
