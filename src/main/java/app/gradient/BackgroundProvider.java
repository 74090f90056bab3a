/*
 * Implements a javax.inject Provider that builds a new GradientBackgroundController each time
 * get() is called. The constructor only stores four dagger Lazy handles and resolves none of them.
 * get() resolves each handle and passes the four values to the controller's constructor in this
 * order: context, DeletedIdsPrefs, ThemePrefs, gradient settings prefs.
 */
package app.gradient;

import android.content.Context;

import app.database2.DeletedIdsPrefs;
import app.database2.ThemePrefs;

import com.lornenix.maxnote.service.gradientBackground.GradientBackgroundSettingsPrefs;

import javax.inject.Provider;

import dagger.Lazy;

/**
 * Creates {@link GradientBackgroundController} instances from the given providers.
 */
public final class BackgroundProvider implements Provider {

    public final Lazy<Context> contextProvider;
    public final Lazy<DeletedIdsPrefs> settingsProvider;
    public final Lazy<ThemePrefs> preferencesProvider;
    public final Lazy<GradientBackgroundSettingsPrefs> gradientBackgroundPrefsProvider;

    public BackgroundProvider(
            Lazy<Context> contextProvider,
            Lazy<DeletedIdsPrefs> settingsProvider,
            Lazy<ThemePrefs> preferencesProvider,
            Lazy<GradientBackgroundSettingsPrefs> gradientBackgroundPrefsProvider
    ) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.gradientBackgroundPrefsProvider = gradientBackgroundPrefsProvider;
    }

    /**
     * Returns a fresh controller on every call rather than caching one. A dagger Lazy hands back
     * the same instance on each get, so successive controllers share the same context and prefs
     * objects.
     */
    @Override
    public final Object get() {
        Context conte = contextProvider.get();
        DeletedIdsPrefs settings = settingsProvider.get();
        ThemePrefs preferencesprefs = preferencesProvider.get();
        GradientBackgroundSettingsPrefs gradientBackgroundPrefs = gradientBackgroundPrefsProvider.get();
        return new GradientBackgroundController(conte, settings, preferencesprefs, gradientBackgroundPrefs);
    }
}
