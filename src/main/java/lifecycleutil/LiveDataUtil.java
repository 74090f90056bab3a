package lifecycleutil;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Sets a LiveData's value at once on the main thread, and posts it from any other.
 */
public final class LiveDataUtil {
    private LiveDataUtil() {
    }

    public static <T> void setValue(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
