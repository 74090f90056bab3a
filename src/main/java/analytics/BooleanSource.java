/*
 * Single-method source of a checked state, read as a plain boolean.
 */
package analytics;

public interface BooleanSource {
    boolean isChecked();
}
