// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: the assets index its font loading reads.
package fonts

/**
 * The lines of the assets index (one asset path a line), read once by the font loading and kept
 * for later loads.
 */
object FontIndex {
    val lines: MutableList<String> = ArrayList()
}
