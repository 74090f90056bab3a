/*
 * Finds the first of `chars` at or after `startIndex`, optionally ignoring case, and returns that
 * index paired with a match length of 1, or null if none occurs.
 */
package text.regex

class IndexOfCharLambda(private val chars: CharArray, private val ignoreCase: Boolean) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = sequence.indexOfAny(chars, startIndex, ignoreCase)
        return if (index < 0) null else index to 1
    }
}
