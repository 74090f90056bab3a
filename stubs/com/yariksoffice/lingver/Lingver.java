// Stand-in for Lingver (com.yariksoffice:lingver), which Maven Central does not serve: keeps the
// app's chosen locale in SharedPreferences and applies it to the application's configuration and
// to each activity as it is created.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;

import java.util.Locale;

public final class Lingver {

    private static final String PREFS = "lingver_locale";
    private static final String KEY_LOCALE = "locale";

    private static Lingver instance;

    private final SharedPreferences prefs;
    private Locale locale;

    private Lingver(SharedPreferences prefs, Locale locale) {
        this.prefs = prefs;
        this.locale = locale;
    }

    /**
     * Reads the stored locale (defaultLocale when none is stored) and applies it app-wide. A new
     * Application (as each Robolectric test makes) replaces the earlier instance.
     */
    public static synchronized Lingver init(Application application, Locale defaultLocale) {
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String tag = prefs.getString(KEY_LOCALE, null);
        Lingver lingver = new Lingver(prefs, tag != null ? Locale.forLanguageTag(tag) : defaultLocale);
        instance = lingver;
        lingver.apply(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                lingver.apply(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return lingver;
    }

    public static synchronized Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver should be initialized first");
        }
        return instance;
    }

    public synchronized Locale getLocale() {
        return locale;
    }

    /** Stores the locale and applies it to the context and its application. */
    public void setLocale(Context context, Locale newLocale) {
        synchronized (this) {
            locale = newLocale;
            prefs.edit().putString(KEY_LOCALE, newLocale.toLanguageTag()).apply();
        }
        apply(context);
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            apply(app);
        }
    }

    @SuppressWarnings("deprecation")
    private void apply(Context context) {
        Locale current = getLocale();
        Locale.setDefault(current);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(current);
        config.setLocales(new LocaleList(current));
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
