package app.livedata;

import androidx.lifecycle.Observer;

import editor.functional.Function1;

/**
 * Observer that runs the callback for every non-null value.
 * If clearOnReceive is true, the owner's live data is set back to null afterwards.
 */
@SuppressWarnings("unchecked")
public final class ConsumingObserver<T> implements Observer {
    public final Function1 callback;
    public final boolean clearOnReceive;
    public final ObservableValue owner;

    public ConsumingObserver(Function1 fn, boolean clearOnReceive, ObservableValue observable) {
        this.callback = fn;
        this.clearOnReceive = clearOnReceive;
        owner = observable;
    }

    /**
     * Null values are skipped, so resetting the live data to null does not invoke the callback
     * again. With clearOnReceive set, each value is handled once.
     */
    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            callback.invoke(t);
            if (clearOnReceive) {
                ObservableValue observable = owner;
                observable.liveData.setValue(null);
            }
        }
    }
}
