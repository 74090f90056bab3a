/*
 * Keeps a LiveData value that changes only by folding each new input into the current one through
 * the combiner. Reads go through the mapper with a fallback default. Observers receive the raw
 * combined values, not mapped ones.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import common.DefaultValue;
import editor.functional.Function1;
import editor.functional.Function2;
import lifecycleutil.LiveDataUtil;

/**
 * Allows applying map and reduce (fold) functions to the value of a LiveData.
 */
@SuppressWarnings("unchecked")
public final class DerivedLiveValue<T> {

    /** Fallback returned when the mapped value is null. */
    public final T defaultValue;
    public final Function1<T, T> mapper;
    public final Function2<T, T, T> combiner;
    public final MutableLiveData<T> liveData;

    public DerivedLiveValue(int unused) {
        this.defaultValue = (T) DefaultValue.INSTANCE;
        this.mapper = (Function1<T, T>) DefaultMapper.INSTANCE;
        this.combiner = (Function2<T, T, T>) DefaultCombiner.INSTANCE;
        liveData = new MutableLiveData<>();
        // pass the empty start state through the combiner
        update(null);
    }

    public final void observe(LifecycleOwner owner, Function1 fn) {
        CallbackObserver observer = new CallbackObserver<>(fn);
        liveData.observe(owner, observer);
    }

    /**
     * The mapped value wins over the default. Throws IllegalArgumentException when both the mapped
     * value and the default are null.
     */
    public final T currentValue() {
        Object value = liveData.getValue();
        T mapped = mapper.invoke((T) value);
        T result = mapped != null ? mapped : defaultValue;
        if (result == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return result;
    }

    /**
     * The stored value is the combiner's first argument and the input its second, so successive
     * calls fold inputs from left to right.
     */
    public final void update(T newValue) {
        Object current = liveData.getValue();
        T combined = combiner.apply((T) current, newValue);
        LiveDataUtil.setValue(liveData, combined);
    }

}
