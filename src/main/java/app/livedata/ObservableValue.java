/*
 * Pairs a preset value with a LiveData that starts unset. assignDefault pushes the preset into the
 * LiveData, and observers skip nulls.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import editor.functional.Function1;

/**
 * Wrapper around LiveData that allows having a default value.
 */
@SuppressWarnings("unchecked")
public class ObservableValue<T> {
    public final T value;
    public final MutableLiveData<T> liveData;

    public ObservableValue(T value) {
        this.value = value;
        liveData = new MutableLiveData<>();
    }

    public static void assignDefault(TrueValue source) {
        source.liveData.setValue(source.value);
    }

    /**
     * After the first non-null delivery the observer resets the LiveData to null, so the value is
     * consumed and not replayed to later observers.
     */
    public final void observeOnce(LifecycleOwner owner, Function1 fn) {
        ConsumingObserver observer = new ConsumingObserver<>(fn, true, this);
        liveData.observe(owner, observer);
    }

    public final void observe(LifecycleOwner owner, Function1 fn) {
        ConsumingObserver observer = new ConsumingObserver<>(fn, false, this);
        liveData.observe(owner, observer);
    }

}
