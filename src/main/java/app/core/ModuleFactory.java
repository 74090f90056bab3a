/*
 * Dagger factory that builds one of four objects from two providers, the choice fixed at
 * construction by caseId. Each get call resolves both providers afresh and casts their values to
 * the types the chosen constructor needs, so what each provider supplies must match the caseId:
 * the first is an AppPreferences for case 0 but a Context for case 2.
 */
package app.core;

import android.content.Context;
import app.backup.BackupAvailabilityService;
import app.backup.BackupScheduler;
import app.backup.BackupStatusStore;
import app.backup.LocalBackupFolderSettings;
import app.init.AppPreferences;
import dagger.internal.Factory;
import donation.feed.DonationLeaderboardViewModel;
import javax.inject.Provider;

// Builds the dependency selected by caseId.
public final class ModuleFactory implements Factory {
    public final int caseId;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ModuleFactory(Provider firstProvider, Provider secondProvider, int caseId) {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return new DonateInfoService((AppPreferences) this.firstProvider.get(), (GoogleSignInManager) this.secondProvider.get());
            case 1:
                return new BackupAvailabilityService((LocalBackupFolderSettings) this.firstProvider.get(), (GoogleSignInManager) this.secondProvider.get());
            case 2:
                return new BackupScheduler((Context) this.firstProvider.get(), (BackupStatusStore) this.secondProvider.get());
            // Any caseId other than 0, 1 or 2, negatives included, ends here and builds a
            // DonationLeaderboardViewModel.
            default:
                return new DonationLeaderboardViewModel((TimerRepository) this.firstProvider.get(), (LeaderboardRepository) this.secondProvider.get());
        }
    }
}
