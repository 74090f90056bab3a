package app.prefs.delegates

import app.database2.BasePrefs
import ni.v_2
import ni.z_2
import kotlin.reflect.KProperty

class MapPreference<T>() {

    /**
     * Key and element type are fixed, so every instance reads the same key as a String-to-Long
     * map, whatever T is.
     */
    val key = "BACKUP_SOURCE_TO_LAST_CREATION_TIME_MS"
    val defaultValue : Map<String, T> = emptyMap()
    val valueType : Class<T> = Long::class.javaObjectType as Class<T>

    // Holds the default once it was returned; null otherwise. Parsed values are not kept.
    private var cachedValue : Map<String, T>? = null

    /**
     * There is no setValue, so this delegate can back only a val.
     */
    operator fun getValue(thisRef: BasePrefs, property: KProperty<*>) =
            cachedValue ?: run {
                val jsonString = thisRef.prefs.getString(key, null)
                val readValue: Map<String, T>? = jsonString?.let {
                    val moshi = v_2(v_2.a_2())
                    val type = z_2.d(Map::class.java, String::class.java, valueType)
                    // A null parse result throws rather than falling back to the default. Only a
                    // missing key yields the default.
                    moshi.b<Map<String, T>>(type).fromJson(jsonString)
                            ?: throw IllegalStateException("Moshi can't parse: '$jsonString'")
                }
                readValue ?: defaultValue.also { cachedValue = it }
            }
}
