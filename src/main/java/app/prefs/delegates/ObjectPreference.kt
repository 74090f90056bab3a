/*
 * Property delegate for a single object of valueType stored as a JSON string: a read builds a
 * Moshi adapter for valueType and parses the stored string, and a write serializes through
 * BackupJson and saves with apply.
 */
package app.prefs.delegates

import app.database2.BasePrefs
import app.json.BackupJson
import com.squareup.moshi.Moshi
import kotlin.reflect.KProperty

class ObjectPreference<T>(val key: String, val defaultValue: T, val valueType: Class<T>) {

    // Holds the value last set, or the default once it was returned; null otherwise.
    private var cachedValue : T? = null

    operator fun getValue(thisRef: BasePrefs, property: KProperty<*>) =
       cachedValue ?: run {
           val jsonString = thisRef.prefs.getString(key, null)
           val readValue: T? = jsonString?.let {
               val moshi = Moshi.Builder().build()
               val adapter = moshi.adapter(valueType)
               // A stored literal null parses to null and throws rather than yielding the default.
               adapter.fromJson(jsonString) ?: throw IllegalStateException("Moshi can't parse: '$jsonString'")
           }
           readValue ?: defaultValue.also { cachedValue = it }
       }


    operator fun setValue(thisRef: BasePrefs, property: KProperty<*>, value: T) {
        cachedValue = value

        thisRef.prefs.edit()
                .putString(key, BackupJson.toJson(value))
                .apply()
    }
}
