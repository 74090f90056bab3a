/*
 * Property delegate that keeps a list as one JSON string in the owner's prefs: reads parse the
 * stored string into elements of valueType, and writes serialize the whole list and save it with
 * apply.
 */
package app.prefs.delegates

import app.database2.BasePrefs
import app.json.BackupJson
import kotlin.reflect.KProperty

class ListPreference<T>(val key: String, val defaultValue: List<T>, val valueType: Class<T>) {

    // Holds the value last set, or the default once it was returned; null otherwise.
    private var cachedValue : List<T>? = null

    operator fun getValue(thisRef: BasePrefs, property: KProperty<*>) =
            cachedValue ?: run {
                val jsonString = thisRef.prefs.getString(key, null)
                val readValue: List<T>? = jsonString?.let { BackupJson.fromJsonList(jsonString, valueType) }
                // When nothing is stored, the default is returned and cached, so later reads skip
                // storage until setValue replaces it.
                readValue ?: defaultValue.also { cachedValue = it }
            }

    operator fun setValue(thisRef: BasePrefs, property: KProperty<*>, value: List<T>) {
        cachedValue = value

        thisRef.prefs.edit()
                .putString(key, BackupJson.toJson(value))
                .apply()
    }
}
