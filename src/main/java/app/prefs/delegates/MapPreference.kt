/*
 * Property delegate for a map from string keys to values, stored as one JSON string under a fixed
 * key. Reads parse the string with a Moshi adapter built for Map<String, T>, and writes serialize
 * through BackupJson and save with apply.
 */
package app.prefs.delegates

import app.database2.BasePrefs
import app.json.BackupJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.reflect.KProperty

class MapPreference<T>() {

    val key = "BACKUP_SOURCE_TO_LAST_CREATION_TIME_MS"
    val defaultValue : Map<String, T> = emptyMap()
    /**
     * The boxed Long class, not primitive long, because it is used as a type argument of the
     * parameterized map type below.
     */
    val valueType : Class<T> = Long::class.javaObjectType as Class<T>

    // Holds the default once it was returned; null otherwise. Parsed values are not kept.
    private var cachedValue : Map<String, T>? = null

    operator fun getValue(thisRef: BasePrefs, property: KProperty<*>) =
            cachedValue ?: run {
                val jsonString = thisRef.prefs.getString(key, null)
                val readValue: Map<String, T>? = jsonString?.let {
                    val moshi = Moshi.Builder().build()
                    val type = Types.newParameterizedType(Map::class.java, String::class.java, valueType)
                    // A stored JSON null makes fromJson return null, which throws here instead of
                    // falling back to the default.
                    moshi.adapter<Map<String, T>>(type).fromJson(jsonString)
                            ?: throw IllegalStateException("Moshi can't parse: '$jsonString'")
                }
                readValue ?: defaultValue.also { cachedValue = it }
            }

    operator fun setValue(thisRef: BasePrefs, property: KProperty<*>, value: Map<String, T>) {
        cachedValue = value

        thisRef.prefs.edit()
                .putString(key, BackupJson.toJson(value))
                .apply()
    }
}
