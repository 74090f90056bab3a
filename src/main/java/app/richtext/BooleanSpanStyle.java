/*
 * On/off toggle style. The span class comes from the concrete subclass's type argument, and
 * createSpan makes a new instance through its no-argument constructor when the value is true.
 */
package app.richtext;

import android.util.Log;

import app.richtext2.RichSpan;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BooleanSpanStyle<C extends RichSpan<Boolean>> extends SpanToggleStyle<Boolean, C> {

    public final Class<? extends RichSpan<Boolean>> spanClass;

    public BooleanSpanStyle() {
        // the span class is the type argument the concrete style passes to this class
        Type superType = this.getClass().getGenericSuperclass();
        Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
        // Example: BoldStyle gives BoldSpan.class. The concrete class must extend BooleanSpanStyle
        // directly.
        spanClass = (Class<? extends RichSpan<Boolean>>) args[0];
    }

    @Override
    public final RichSpan<Boolean> createSpan(Boolean value) {
        RichSpan<Boolean> span = null;
        try {
            // False yields null, so applyStyle only removes spans. Reflection failures are logged
            // and also yield null.
            if (value) {
                span = spanClass.newInstance();
            }
        } catch (IllegalAccessException | InstantiationException e) {
            Log.e(this.getClass().getSimpleName(), "Exception instantiating " + spanClass.getSimpleName(), e);
        }

        return span;
    }
}
