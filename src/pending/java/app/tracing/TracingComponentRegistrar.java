/*
 * Copies a registrar's components into a new list in the same order. Each component whose field a
 * is non-null is replaced by a new Component that keeps a, b, c, d, e and g but takes a
 * TracingComponentFactory around the old one in place of its factory.
 */
package app.tracing;

import ab.Component;
import ab.g_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements g_2 {

    @Override
    public final List<Component<?>> b(ComponentRegistrar registrar) {
        final ArrayList<Component<?>> components = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            final String traceName = component.a;
            // Components with a null a are added unchanged. They are not wrapped, since there is
            // no trace name to use.
            if (traceName != null) {
                final TracingComponentFactory factory = new TracingComponentFactory(traceName, component);

                // The wrapper holds the old component, so its create call still reaches the
                // original factory.
                component = new Component<>(
                        traceName,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        factory,
                        component.g
                );
            }
            components.add(component);
        }
        return components;
    }
}
