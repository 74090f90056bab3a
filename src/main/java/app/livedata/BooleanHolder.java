package app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds a boolean live value that starts as false, also exposed through a second reference.
 */
public final class BooleanHolder {
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>(false);
    /**
     * The same object as flag, exposed with a raw type.
     */
    public final MutableLiveData flagRef = flag;
}
