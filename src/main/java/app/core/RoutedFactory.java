/*
 * Dagger factory that builds one of three objects from three providers, with the caseId fixed at
 * construction choosing which. The providers are resolved on every get call and cast to the chosen
 * constructor's parameter types, so their order must suit the caseId: the first slot holds a
 * Context in cases 0 and 1 but an AnalyticsLogger for the default.
 */
package app.core;

import android.content.Context;
import app.backup.BackupPrefs;
import app.backup.LocalBackupFolderSettings;
import app.notes.util.AnalyticsLogger;
import app.security2.AppSecurityManager;
import app.security2.AutoLockTimer;
import dagger.internal.Factory;
import javax.inject.Provider;
import ui.pin.PinViewModel;

// Builds the dependency selected by caseId.
public final class RoutedFactory implements Factory {
    public final int caseId;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public RoutedFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int caseId) {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return new ShareHelper((Context) this.firstProvider.get(), (AnalyticsLogger) this.secondProvider.get(), (AttachmentFileStore) this.thirdProvider.get());
            case 1:
                return new LocalBackupFolderSettings((Context) this.firstProvider.get(), (AnalyticsLogger) this.secondProvider.get(), (BackupPrefs) this.thirdProvider.get());
            // Every caseId other than 0 or 1 falls through to PinViewModel.
            default:
                return new PinViewModel((AnalyticsLogger) this.firstProvider.get(), (AppSecurityManager) this.secondProvider.get(), (AutoLockTimer) this.thirdProvider.get());
        }
    }
}
