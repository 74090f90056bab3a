// Stand-in for ShaderView's shader parameter (com.appspell:shaderview), which Maven Central does not
// serve: one uniform's type and its current value. The tree reached it under its build's short name
// q5.a_2 (type enum q5.a_2.a_3).
package com.appspell.shaderview;

public final class ShaderParam {

    /** GLSL type of a uniform: a float, a vector, or an array of vectors. */
    public enum ValueType {
        FLOAT(1, false),
        FLOAT_VEC2(2, false),
        FLOAT_VEC4(4, false),
        ARRAY_FLOAT_VEC2(2, true),
        ARRAY_FLOAT_VEC4(4, true);

        public final int components;
        public final boolean isArray;

        ValueType(int components, boolean isArray) {
            this.components = components;
            this.isArray = isArray;
        }
    }

    private final ValueType type;
    private Object value;

    public ShaderParam(ValueType type, Object value) {
        this.type = type;
        setValue(value);
    }

    public ValueType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    /** A FLOAT takes a Float (or another Number); every vector type takes a float[]. */
    public void setValue(Object newValue) {
        if (newValue != null) {
            boolean scalar = type == ValueType.FLOAT;
            if (scalar && !(newValue instanceof Number)) {
                throw new IllegalArgumentException(type + " needs a number, not " + newValue.getClass().getSimpleName());
            }
            if (!scalar && !(newValue instanceof float[])) {
                throw new IllegalArgumentException(type + " needs a float[], not " + newValue.getClass().getSimpleName());
            }
        }
        value = newValue instanceof Number ? Float.valueOf(((Number) newValue).floatValue()) : newValue;
    }
}
