/*
 * Observable boolean whose preset value, pushed by assignDefault, is true.
 */
package app.livedata;

public final class TrueValue extends ObservableValue<Boolean> {
    public TrueValue() {
        super(true);
    }
}
