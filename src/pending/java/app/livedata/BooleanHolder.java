package app.livedata;

import androidx.lifecycle.y_2;

/**
 * Holds a boolean live value that starts as false, also exposed through a second reference.
 */
public final class BooleanHolder {
    public final y_2<Boolean> flag = new y_2<>(false);
    /**
     * The same object as flag, exposed with a raw type.
     */
    public final y_2 flagRef = flag;
}
