/*
 * Two-argument function type extending Function with an apply method.
 */
package editor.functional;

import app.lazy.Function;

public interface Function2<P1, P2, R> extends Function<R> {
    R apply(P1 p1, P2 p2);
}
