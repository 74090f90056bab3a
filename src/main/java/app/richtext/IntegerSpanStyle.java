/*
 * Toggle style for integer-valued spans. The constructor takes the span class from the concrete
 * subclass's type argument, and createSpan builds a span by calling that class's int constructor
 * through reflection.
 */
package app.richtext;

import android.util.Log;

import app.richtext2.RichSpan;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class IntegerSpanStyle<C extends RichSpan<Integer>> extends SpanToggleStyle<Integer, C> {

    public final Class<? extends RichSpan<Integer>> spanClass;

    public IntegerSpanStyle() {
        // the span class is the type argument the concrete style passes to this class
        Type superType = this.getClass().getGenericSuperclass();
        Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
        spanClass = (Class<? extends RichSpan<Integer>>) args[0];
    }

    @Override
    public final RichSpan<Integer> createSpan(Integer value) {
        RichSpan<Integer> span = null;
        // A null value gives no span, so applyStyle only removes existing ones.
        if (value != null) {
            try {
                // The span class must declare a constructor that takes a primitive int, and the
                // Integer is unboxed on invocation. Any reflective failure is logged and returns
                // null.
                Constructor<? extends RichSpan<Integer>> constructor = spanClass.getDeclaredConstructor(int.class);
                span = constructor.newInstance(value);
            } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                Log.e(this.getClass().getSimpleName(), "Exception instantiating " + spanClass.getSimpleName(), e);
            }
        }

        return span;
    }
}
