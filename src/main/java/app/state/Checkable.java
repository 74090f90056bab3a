/*
 * Lets a component report whether it is ready, as one boolean check.
 */
package app.state;

public interface Checkable {
    boolean isReady();
}
