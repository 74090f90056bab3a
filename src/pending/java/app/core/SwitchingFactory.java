/*
 * Factory that uses six providers to build either a ProfileBackupStateFlow or a BackupWork, chosen
 * by the caseId passed to the constructor. On each get all six providers are resolved and cast by
 * position. The two constructors expect a different type in every slot, so the providers must be
 * ordered for the chosen case.
 */
package app.core;

import app.backup.BackupAvailabilityService;
import app.backup.BackupMessageProvider;
import app.backup.BackupService;
import app.backup.BackupServiceProvider;
import app.backup.BackupStatusStore;
import app.backup.BackupWork;
import app.init.AppPreferences;
import app.notes.util.AnalyticsLogger;
import app.profile.ProfileSettings;
import dj.c_2;
import lj.a_2;

// Builds the dependency selected by caseId.
public final class SwitchingFactory implements c_2 {
    public final int caseId;
    public final a_2 fifthProvider;
    public final a_2 firstProvider;
    public final a_2 fourthProvider;
    public final a_2 secondProvider;
    public final a_2 sixthProvider;
    public final a_2 thirdProvider;

    public SwitchingFactory(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider, a_2 fifthProvider, a_2 sixthProvider, int caseId) {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                // GoogleSignInManager sits in the first slot here but in the sixth for BackupWork,
                // and BackupStatusStore moves from the fourth slot to the first.
                return new ProfileBackupStateFlow((GoogleSignInManager) this.firstProvider.get(), (BackupAvailabilityService) this.secondProvider.get(), (DonateInfoService) this.thirdProvider.get(), (BackupStatusStore) this.fourthProvider.get(), (ProfileSettings) this.fifthProvider.get(), (BackupMessageProvider) this.sixthProvider.get());
            // Every caseId but 0 builds a BackupWork.
            default:
                return new BackupWork((BackupStatusStore) this.firstProvider.get(), (BackupService) this.secondProvider.get(), (BackupServiceProvider) this.thirdProvider.get(), (AppPreferences) this.fourthProvider.get(), (AnalyticsLogger) this.fifthProvider.get(), (GoogleSignInManager) this.sixthProvider.get());
        }
    }
}
