/*
 * Four fixed outcome values that a registration attempt can report.
 */
package app.result;

public enum RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
