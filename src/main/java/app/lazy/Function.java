package app.lazy;

/**
 * Marker type of the function interfaces (Supplier, Function1 ... Function12).
 */
public interface Function<R> {
}
