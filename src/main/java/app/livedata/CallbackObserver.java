package app.livedata;

import androidx.lifecycle.Observer;

import editor.functional.Function1;

/**
 * Observer that just runs the callback when the values is not null.
 */
@SuppressWarnings("unchecked")
public final class CallbackObserver<T> implements Observer {
    public final Function1 callback;

    public CallbackObserver(Function1 fn) {
        this.callback = fn;
    }

    /**
     * Null values, such as a cleared live data, are ignored.
     */
    @Override
    public final void onChanged(Object t) {
        if (t != null) {
            callback.invoke(t);
        }
    }
}
