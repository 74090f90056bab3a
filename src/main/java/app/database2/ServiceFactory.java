/*
 * Builds a new object on each get call, choosing its kind by the fixed index and feeding it the
 * single dependency held in the Lazy, which this class reads only inside get. The Lazy's value is
 * cast to the type that the chosen case needs, so a mismatched pairing throws ClassCastException.
 * Indexes 0, 1, 2, 4, 5, 7 and 9 expect a Context, while 3, 6, 8 and 10 each expect their own
 * store, prefs or helper type.
 */
package app.database2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.AppPreferences;
import app.core.AttachmentFileStore;
import app.core.AudioRecorder;
import app.format.FormatViewModel;
import app.format.IntegerHelper;
import app.notes.util.AnalyticsLogger;
import app.security2.AppSecurityPrefs;
import audio.AudioPrefsStore;
import audio.AudioState;
import categories2.CategoryColorPalette;
import javax.inject.Provider;
import dagger.Lazy;
import performance.PerformancePrefs;
import tutorial.badges.BadgePrefs;

public final class ServiceFactory implements Provider {
    /**
     * Selects the case in get and is fixed at construction.
     */
    public final int index;
    /**
     * Holds the single dependency for the chosen case, and its concrete type must match what that
     * index casts to.
     */
    public final Lazy provider;

    public ServiceFactory(Lazy provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = index;

        Lazy lazy = provider;
        switch (i) {
            case 0: {
                Context context = (Context) lazy.get();
                return new AnnouncementPrefs(context);
            }
            case 1: {
                Context context = (Context) lazy.get();
                return new InterfaceSettingsPrefs(context);
            }
            case 2: {
                Context context = (Context) lazy.get();
                return new ThemePrefs(context);
            }
            case 7: {
                Context context = (Context) lazy.get();
                return new PerformancePrefs(context);
            }
            case 8: {
                TutorialPrefs dao = (TutorialPrefs) lazy.get();
                return new BadgePrefs(dao);
            }
            case 6: {
                AudioPrefsStore store = (AudioPrefsStore) lazy.get();
                return new AudioState(store);
            }
            case 3: {
                AttachmentFileStore store = (AttachmentFileStore) lazy.get();
                return new AudioRecorder(store);
            }
            case 4: {
                Context context = (Context) lazy.get();
                return new AppPreferences(context);
            }
            case 5: {
                Context context = (Context) lazy.get();
                return new AppSecurityPrefs(context);
            }
            case 9: {
                Context context = (Context) lazy.get();
                return new CategoryColorPalette(context);
            }
            case 10: {
                IntegerHelper helper = (IntegerHelper) lazy.get();
                return new FormatViewModel(helper);
            }
            // Every index outside 0 to 10, negatives included, lands here and builds an
            // AnalyticsLogger from a FirebaseAnalytics instance.
            default: {
                FirebaseAnalytics analytics = (FirebaseAnalytics) lazy.get();
                return new AnalyticsLogger(analytics);
            }
        }
    }
}
