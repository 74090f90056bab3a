package app.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * JSON of the values the app stores in preferences and backups, through Moshi with the generated
 * adapters of the app's classes.
 */
object BackupJson {

    private val moshi: Moshi = Moshi.Builder().build()

    /** Parses a JSON array whose elements are of [elementType]. */
    fun <T> fromJsonList(json: String, elementType: Class<T>): List<T> =
        moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, elementType)).fromJson(json)
            ?: throw IllegalStateException("Moshi can't parse: '$json'")

    /** Collections are written by the runtime type of each element. */
    fun toJson(value: Any?): String {
        val type: Type = when (value) {
            null -> Any::class.java
            is List<*> -> List::class.java
            is Set<*> -> Set::class.java
            is Map<*, *> -> Map::class.java
            else -> value.javaClass
        }
        return moshi.adapter<Any?>(type).toJson(value)
    }
}
