/*
 * Wraps a compiled `Pattern` that tests whether the whole input matches and splits strings.
 * `split` returns the input unchanged when nothing matches. Otherwise it keeps every piece between
 * matches, including empty leading, inner and trailing pieces. `toString` gives the pattern source
 * text.
 */
package text.regex

import app.util2.ColorUtils
import java.io.Serializable
import java.util.regex.Pattern

class SerializableRegex(pattern: String) : Serializable {

    val nativePattern: Pattern = Pattern.compile(pattern)

    fun matches2(input: CharSequence): Boolean = nativePattern.matcher(input).matches()

    fun split(input: String): List<String> {
        val index = 0
        var last = index
        require(0 >= 0) { "Limit must be non-negative, but was 0" }
        val matcher = nativePattern.matcher(input)

        if (!matcher.find()) {
            return listOf(input.toString())
        }

        val result = ArrayList<String>(10)
        do {
            result.add(input.subSequence(last, matcher.start()).toString())
            last = matcher.end()
        } while (matcher.find())
        result.add(input.subSequence(last, input.length).toString())
        return result
    }

    override fun toString(): String = nativePattern.toString()
}
