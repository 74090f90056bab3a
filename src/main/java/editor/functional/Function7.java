package editor.functional;

import app.lazy.Function;

/**
 * Seven-parameter function type declaring no method beyond those of Function.
 */
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {}
