package app.livedata;

import editor.functional.Function2;

/**
 * Keeps the new value in place of the current one.
 */
final class DefaultCombiner implements Function2<Object, Object, Object> {
    static final DefaultCombiner INSTANCE = new DefaultCombiner();

    @Override
    public Object apply(Object current, Object newValue) {
        return newValue;
    }
}
