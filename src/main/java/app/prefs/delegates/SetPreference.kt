/*
 * Property delegate for a set of Long values stored as a JSON array string; reads parse and cache
 * the set, and writes cache it and save its JSON with apply.
 */
package app.prefs.delegates

import app.database2.BasePrefs
import app.json.BackupJson
import kotlin.reflect.KProperty

class SetPreference<T>(val key: String) {

    private var cachedValue : Set<T>? = null
    val valueType : Class<T> = Long::class.javaObjectType as Class<T>

    operator fun getValue(thisRef: BasePrefs, property: KProperty<*>) =
            cachedValue ?: run {
                // Falls back to an empty JSON array when nothing is stored
                val jsonString = thisRef.prefs.getString(key, null) ?: "[]"
                // Duplicates in the stored array collapse in toSet, and the parsed set is cached,
                // so later reads skip storage.
                BackupJson.fromJsonList(jsonString, valueType).toSet().also { cachedValue = it }
            }

    operator fun setValue(thisRef: BasePrefs, property: KProperty<*>, value: Set<T>) {
        cachedValue = value

        thisRef.prefs.edit()
                .putString(key, BackupJson.toJson(value))
                .apply()
    }
}
