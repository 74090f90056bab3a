/*
 * Three-argument function type extending Function with an apply method.
 */
package editor.functional;

import app.lazy.Function;

public interface Function3<P1, P2, P3, R> extends Function<R> {
    R apply(P1 p1, P2 p2, P3 p3);
}
