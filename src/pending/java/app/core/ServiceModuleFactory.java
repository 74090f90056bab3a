/*
 * Factory that builds one of seven services from two providers, using the caseId fixed at
 * construction to pick the constructor. It calls get on both providers each time its own get runs
 * and casts the values to the selected constructor's parameter types, so the providers a caller
 * passes must match the case. For example, caseId 3 expects an AppUpdatePrefs and then an
 * AppUpdateRepository, and yields an AppUpdateService.
 */
package app.core;

import android.content.Context;
import app.colors.FormatColorRepository;
import app.formatcolor.FormatColorsViewModel;
import app.security2.AppSecurityManager;
import app.security2.AppSecurityPrefs;
import app.security2.AutoLockTimer;
import app.settings.CategoryBadgesState;
import appupdate.AppUpdatePrefs;
import appupdate.AppUpdateRepository;
import appupdate.AppUpdateService;
import categories.CategoryRepository;
import com.lornenix.maxnote.service.FileAttachmentService;
import dj.c_2;
import fuzzysearch.FuzzySearchMenu;
import fuzzysearch.FuzzySearchPrefs;
import lj.a_2;
import tutorial.badges.BadgePrefs;
import tutorial.badges.FormatColorsTutorialPrefs;

// Builds the dependency selected by caseId.
public final class ServiceModuleFactory implements c_2 {
    public final int caseId;
    public final a_2 firstProvider;
    public final a_2 secondProvider;

    public ServiceModuleFactory(a_2 firstProvider, a_2 secondProvider, int caseId) {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                // Case 0 and the default both read a BadgePrefs from the second provider, while
                // the types they expect from the first provider differ.
                return new DonateBadgeManager((DonateInfoService) this.firstProvider.get(), (BadgePrefs) this.secondProvider.get());
            case 1:
                return new FileAttachmentService((Context) this.firstProvider.get(), (AttachmentFileStore) this.secondProvider.get());
            case 2:
                return new AutoLockTimer((AppSecurityPrefs) this.firstProvider.get(), (AppSecurityManager) this.secondProvider.get());
            case 3:
                return new AppUpdateService((AppUpdatePrefs) this.firstProvider.get(), (AppUpdateRepository) this.secondProvider.get());
            case 4:
                // Cases 1 and 4 both take a Context from the first provider.
                return new FuzzySearchMenu((Context) this.firstProvider.get(), (FuzzySearchPrefs) this.secondProvider.get());
            case 5:
                return new FormatColorsViewModel((FormatColorsTutorialPrefs) this.firstProvider.get(), (FormatColorRepository) this.secondProvider.get());
            // Any caseId other than 0 through 5, negatives included, builds a CategoryBadgesState.
            default:
                return new CategoryBadgesState((CategoryRepository) this.firstProvider.get(), (BadgePrefs) this.secondProvider.get());
        }
    }
}
