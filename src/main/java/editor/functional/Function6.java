/*
 * Six-parameter function type whose apply takes Objects and returns Boolean.
 */
package editor.functional;

import app.lazy.Function;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
    Boolean apply(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
