// Stand-in for ShaderView's set of shader parameters (com.appspell:shaderview), which Maven Central
// does not serve: the named uniforms handed to the shader each frame. The tree reached it under its
// build's short name q5.e_2 (g = addParam, e = updateValue).
package com.appspell.shaderview;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ShaderParams {

    private final Map<String, ShaderParam> params = new LinkedHashMap<>();

    /** Adds a uniform, or replaces the one of the same name. */
    public synchronized void addParam(String name, ShaderParam param) {
        params.put(name, param);
    }

    /** Sets the value of a uniform added before; an unknown name is an error. */
    public synchronized void updateValue(String name, Object value) {
        ShaderParam param = params.get(name);
        if (param == null) {
            throw new IllegalArgumentException("No shader parameter named " + name);
        }
        param.setValue(value);
    }

    public synchronized ShaderParam getParam(String name) {
        return params.get(name);
    }

    public synchronized Set<String> getParamNames() {
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(params.keySet()));
    }
}
