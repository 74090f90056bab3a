/*
 * Identity mapper with one shared instance that returns each value exactly as given, null
 * included.
 */
package app.livedata;

import editor.functional.Function1;

/**
 * Hands a value on unchanged.
 */
final class DefaultMapper implements Function1<Object, Object> {
    static final DefaultMapper INSTANCE = new DefaultMapper();

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
