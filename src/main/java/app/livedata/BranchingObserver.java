/*
 * Reacts to Boolean changes by running exactly one of two suppliers, discarding their results, and
 * then passing the same flag on to the callback.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import editor.functional.Function1;
import editor.functional.Supplier;

/**
 * Observer of a boolean value that runs one of two actions, then the callback.
 */
@SuppressWarnings("unchecked")
public final class BranchingObserver<T> implements Observer {
    public final Supplier onTrue;
    public final Supplier onFalse;
    public final Function1 callback;

    public BranchingObserver(Supplier onTrue, Supplier onFalse, Function1 fn) {
        this.onTrue = onTrue;
        this.onFalse = onFalse;
        this.callback = fn;
    }

    @Override
    public final void onChanged(Object value) {
        // Null values are ignored entirely, so neither supplier nor the callback runs. A
        // non-Boolean value fails the cast with ClassCastException.
        if (value != null) {
            boolean flag = (Boolean) value;
            if (flag) {
                onTrue.get();
            } else {
                onFalse.get();
            }
            callback.invoke(flag);
        }
    }
}
