package fonts

/**
 * The lines of the assets index (one asset path a line), read once by the font loading and kept
 * for later loads.
 */
object FontIndex {
    val lines: MutableList<String> = ArrayList()
}
