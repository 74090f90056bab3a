/*
 * Holds one platform instance, chosen once during class initialization, plus config and logger
 * references set by each constructor call. Android is detected by reflectively calling the
 * looper's main-looper lookup, and on a JVM without that class the lookup fails and platform stays
 * null.
 */
package app.eventbus;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class EventBusPlatform {
    public final pl.e_2 config;
    public final c1.a_2 logger;

    public static final EventBusPlatform platform;

    static {
        // The Android implementation is only used when a main looper is present
        boolean isAndroid = false;
        // Any of the caught reflection failures leaves isAndroid false instead of failing class
        // initialization.
        try {
            Method mainLooperMethod = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper");
            Object mainLooper = mainLooperMethod.invoke(null);
            isAndroid = mainLooper != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
        EventBusPlatform result = null;
        if (isAndroid) {
            // Errors of any kind are swallowed here, so platform is null when construction or the
            // cast fails.
            try {
                Constructor<?> constructor = AndroidComponentsImpl.class.getConstructor();
                result = (EventBusPlatform) constructor.newInstance();
            } catch (Throwable ignored) {
            }
        }
        platform = result;
    }

    public EventBusPlatform(nk.u_2 config, c1.a_2 logger) {
        this.config = config;
        this.logger = logger;
    }
}
