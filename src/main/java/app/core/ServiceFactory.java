/*
 * Dagger factory that builds either a ThemeSettings or a PerformanceManager from four providers,
 * picked by the caseId given at construction. Each get call resolves all four providers and casts
 * them by position, so a provider of the wrong type for the chosen case fails with a
 * ClassCastException when get runs, not at construction.
 */
package app.core;

import android.content.Context;
import app.database2.InterfaceSettingsPrefs;
import app.database2.ReachabilitySettingsPrefs;
import app.database2.ThemePrefs;
import app.gradient.GradientBackgroundController;
import app.notes.util.AnalyticsLogger;
import messages.SnackbarService;
import dagger.internal.Factory;
import javax.inject.Provider;
import performance.PerformanceManager;
import performance.PerformancePrefs;

// Builds the dependency selected by caseId.
public final class ServiceFactory implements Factory {
    public final int caseId;
    public final Provider firstProvider;
    /**
     * Fields are declared out of positional order, but the constructor still assigns its first to
     * fourth parameters to firstProvider through fourthProvider.
     */
    public final Provider fourthProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ServiceFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int caseId) {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return new ThemeSettings((Context) this.firstProvider.get(), (InterfaceSettingsPrefs) this.secondProvider.get(), (ReachabilitySettingsPrefs) this.thirdProvider.get(), (ThemePrefs) this.fourthProvider.get());
            // Any caseId except 0 builds a PerformanceManager.
            default:
                return new PerformanceManager((AnalyticsLogger) this.firstProvider.get(), (PerformancePrefs) this.secondProvider.get(), (GradientBackgroundController) this.thirdProvider.get(), (SnackbarService) this.fourthProvider.get());
        }
    }
}
