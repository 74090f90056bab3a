/*
 * Four-argument function type extending Function with an apply method.
 */
package editor.functional;

import app.lazy.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
    R apply(P1 p1, P2 p2, P3 p3, P4 p4);
}
