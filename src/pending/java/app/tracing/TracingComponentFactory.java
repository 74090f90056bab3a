/*
 * Wraps another component's factory so that each create call is recorded as a named Android trace
 * section. endSection runs in finally, so the section closes even when the wrapped factory throws.
 */
package app.tracing;

import ab.Component;
import ab.ComponentContainer;
import ab.ComponentFactory;

import android.os.Trace;

public final class TracingComponentFactory implements ComponentFactory {
    public final String traceName;
    public final Component component;

    public TracingComponentFactory(String traceName, Component component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        try {
            Trace.beginSection(traceName);
            // Delegates to component.f, passing the same container through unchanged.
            return component.f.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
