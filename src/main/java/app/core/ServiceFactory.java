package app.core;

import android.content.Context;
import app.database2.InterfaceSettingsPrefs;
import app.database2.ReachabilitySettingsPrefs;
import app.database2.ThemePrefs;
import app.gradient.GradientBackgroundController;
import app.notes.util.AnalyticsLogger;
import app.snackbar.SnackbarService;
import dj.c_2;
import lj.a_2;
import performance.PerformanceManager;
import performance.PerformancePrefs;

// Builds the dependency selected by caseId.
public final class ServiceFactory implements c_2 {
    public final int caseId;
    public final a_2 firstProvider;
    public final a_2 fourthProvider;
    public final a_2 secondProvider;
    public final a_2 thirdProvider;

    public ServiceFactory(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider, int caseId) {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Every call queries all four providers and constructs a new object.
     */
    @Override
    public final Object get() {
        // caseId 0 builds ThemeSettings, and any other value builds PerformanceManager.
        switch (this.caseId) {
            case 0:
                // Slots are typed per case, e.g. firstProvider yields Context here but
                // AnalyticsLogger below. A wrong provider throws ClassCastException.
                return new ThemeSettings((Context) this.firstProvider.get(), (InterfaceSettingsPrefs) this.secondProvider.get(), (ReachabilitySettingsPrefs) this.thirdProvider.get(), (ThemePrefs) this.fourthProvider.get());
            default:
                return new PerformanceManager((AnalyticsLogger) this.firstProvider.get(), (PerformancePrefs) this.secondProvider.get(), (GradientBackgroundController) this.thirdProvider.get(), (SnackbarService) this.fourthProvider.get());
        }
    }
}
