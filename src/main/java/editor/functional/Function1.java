/*
 * One-argument function type whose single method is invoke, not apply.
 */
package editor.functional;

import app.lazy.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
