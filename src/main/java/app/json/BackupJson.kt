package app.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi conversions for values kept as JSON strings in preferences. Classes marked
 * `@JsonClass(generateAdapter = true)` are written and read through their generated adapters.
 */
object BackupJson {

    private val moshi: Moshi = Moshi.Builder().build()

    /**
     * Writes any value by its runtime type: lists and sets become JSON arrays of their elements.
     */
    fun toJson(value: Any?): String = moshi.adapter(Any::class.java).toJson(value)

    /**
     * Reads a JSON array into a list of [valueType]; a JSON null throws.
     */
    fun <T> fromJsonList(json: String, valueType: Class<T>): List<T> =
        moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, valueType))
            .fromJson(json)
            ?: throw IllegalStateException("Moshi can't parse: '$json'")
}

fun Any.toJson(): String = BackupJson.toJson(this)
