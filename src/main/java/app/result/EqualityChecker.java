/*
 * Decides whether two objects match, as a single yes-or-no check.
 */
package app.result;

public interface EqualityChecker<R> {
    boolean matches(
            Object obj1,
            Object obj2
    );
}
