package app.util2

import android.content.SharedPreferences

object AppUtils {

    /**
     * The stored string, or [defaultValue] when the key is missing or holds null.
     */
    @JvmStatic
    fun getPreferenceString(prefs: SharedPreferences, key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun getPreference(prefs: SharedPreferences, key: String, defaultValue: String): String =
        getPreferenceString(prefs, key, defaultValue)
}

fun SharedPreferences.getPreferenceString(key: String, defaultValue: String): String =
    AppUtils.getPreferenceString(this, key, defaultValue)
