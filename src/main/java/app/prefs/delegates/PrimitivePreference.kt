/*
 * Property delegate that maps a property directly onto one typed SharedPreferences entry. The
 * getter is chosen by the declared valueType, and the setter by the runtime type of the assigned
 * value. Nothing is cached, so each read goes to storage.
 */
package app.prefs.delegates

import app.database2.BasePrefs
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Delegate for primitive values that SharedPreferences can store directly.
 */
class PrimitivePreference<T>(val key: String, defaultValue: T?, val valueType: KClass<*>) {

    @Suppress("UNCHECKED_CAST")
    val defaultValue : T = defaultValue as T

    operator fun getValue(thisRef: BasePrefs, property: KProperty<*>): T {
        // A null default becomes false, 0f, 0L or 0 for the typed getters; only String passes null
        // through, so a missing String entry reads as null.
        val result = when {
            valueType == Boolean::class -> thisRef.prefs.getBoolean(key, defaultValue as Boolean? ?: false)
            valueType == String::class -> thisRef.prefs.getString(key, defaultValue as String?)
            valueType == Float::class -> thisRef.prefs.getFloat(key, defaultValue as Float? ?: 0f)
            valueType == Long::class -> thisRef.prefs.getLong(key, defaultValue as Long? ?: 0L)
            valueType == Int::class -> thisRef.prefs.getInt(key, defaultValue as Int? ?: 0)
            else -> throw IllegalStateException("Unsupported class: $valueType")
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }


    operator fun setValue(thisRef: BasePrefs, property: KProperty<*>, value: T?) {
        thisRef.prefs.edit().apply {
            when (value) {
                // Putting a null string makes SharedPreferences remove the key.
                null -> putString(key, null)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                is Int -> putInt(key, value)
                else -> throw IllegalStateException("Unsupported value type: $value")
            }
        }.apply()
    }
}
