/*
 * Measures widgets of a container through a reusable MeasureState, lays the container out, and
 * gathers the widgets that have a MATCH_CONSTRAINT dimension. measureWidget fills the shared state
 * from a widget, passes it to a listener cast to ConstraintLayout.c_2, then copies the measured
 * values back onto the widget. Every call shares one state object, so measurements must not run at
 * the same time.
 */
package measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class WidgetMeasurer {
    /**
     * Refilled by collectMatchConstraints, which clears it first, so it holds only the widgets
     * from the most recent scan.
     */
    public final ArrayList<c0.e_2> matchConstraintWidgets = new ArrayList<c0.e_2>();
    /**
     * One instance reused by every measureWidget call; its fields are overwritten on each call.
     */
    public final MeasureState measureState = new MeasureState();
    public final c0.f_2 container;

    public WidgetMeasurer(c0.f_2 widgetcontainer) {
        container = widgetcontainer;
    }

    public interface MeasureListener {
    }

    public static final class MeasureState {
        public c0.e_2.b_2 horizontalBehavior;
        public c0.e_2.b_2 verticalBehavior;
        public int width;
        public int height;
        public int measuredWidth;
        public int measuredHeight;
        public boolean measuredHasBaseline;
        public int measuredBaseline;
        public boolean measuredNeedsSolverPass;
        public int level;
    }

    /**
     * The listener must be a ConstraintLayout.c_2, or the cast throws ClassCastException. The
     * result is measuredNeedsSolverPass, which this method resets to false, so it is true only if
     * that callback sets it.
     */
    public boolean measureWidget(int level, c0.e_2 widget, MeasureListener measurer) {
        MeasureState state = measureState;

        state.horizontalBehavior = (widget.V)[0];
        state.verticalBehavior = (widget.V)[1];
        state.width = widget.t();
        state.height = widget.o();
        state.measuredNeedsSolverPass = false;
        state.level = level;
        boolean horizontalMatchConstraint = (state.horizontalBehavior == c0.e_2.b_2.MATCH_CONSTRAINT);
        boolean verticalMatchConstraint = state.verticalBehavior == c0.e_2.b_2.MATCH_CONSTRAINT;
        boolean horizontalUseRatio = false;
        // A MATCH_CONSTRAINT side with widget.Z above 0 sets the UseRatio flag, and if that side's
        // entry in widget.u is 4, the callback is handed FIXED instead. For example, Z = 1.5, V[0]
        // = MATCH_CONSTRAINT and u[0] = 4 give horizontalBehavior FIXED.
        if (horizontalMatchConstraint && widget.Z > 0.0f) {
            horizontalUseRatio = true;
        }
        boolean verticalUseRatio = false;
        if (verticalMatchConstraint && widget.Z > 0.0f) {
            verticalUseRatio = true;
        }
        if (horizontalUseRatio && widget.u[0] == 4) {
            state.horizontalBehavior = c0.e_2.b_2.FIXED;
        }
        if (verticalUseRatio && widget.u[1] == 4) {
            state.verticalBehavior = c0.e_2.b_2.FIXED;
        }
        ((ConstraintLayout.c_2) measurer).b(widget, state);
        // The values the callback wrote into the state are copied back onto the widget.
        widget.Q(state.measuredWidth);
        widget.N(state.measuredHeight);
        widget.F = state.measuredHasBaseline;
        int baseline = state.measuredBaseline;
        widget.d0_3 = baseline;
        // widget.F ends true only when measuredBaseline is positive, so a baseline of 0 leaves it
        // false.
        widget.F = baseline > 0;
        // level is set back to 0 before returning, while the other fields keep this call's values
        // until the next call.
        state.level = 0;
        return state.measuredNeedsSolverPass;
    }

    /**
     * Saves e0 and f0, sets them to 0 while Q(paddingX) and N(paddingY) run, then restores them
     * raised to at least 0 (for example, -5 becomes 0). The optimization level and the T() call go
     * to the container given to the constructor, not to the argument.
     */
    public void layoutContainer(c0.f_2 container, int optimizationLevel, int paddingX, int paddingY) {
        int prex = container.e0;
        int prey = container.f0;
        container.e0 = 0;
        container.f0 = 0;
        container.Q(paddingX);
        container.N(paddingY);
        if (prex < 0) {
            prex = 0;
        }
        container.e0 = prex;
        if (prey < 0) {
            prey = 0;
        }
        container.f0 = prey;
        this.container.z0 = optimizationLevel;
        this.container.T();
    }

    /**
     * Scans container.w0 and keeps each widget with MATCH_CONSTRAINT on either side; a widget with
     * both sides is added only once. After the scan, y0.b is set to true on the argument
     * container.
     */
    public void collectMatchConstraints(c0.f_2 container) {
        matchConstraintWidgets.clear();
        int nc = container.w0.size();
        for (int i = 0; i < nc; i++) {
            c0.e_2 widget = container.w0.get(i);
            c0.e_2.b_2 dimHorizontal = widget.V[0];
            c0.e_2.b_2 dimVertical = widget.V[1];
            boolean hasMatchConstraint = dimHorizontal == c0.e_2.b_2.MATCH_CONSTRAINT
                    || dimVertical == c0.e_2.b_2.MATCH_CONSTRAINT;
            if (hasMatchConstraint) {
                matchConstraintWidgets.add(widget);
            }
        }
        container.y0.b = true;
    }
}
