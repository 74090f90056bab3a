package ui.beldator

@Suppress("FunctionName", "ClassName")
class CurrentNoteColorProperty2(
    private val fragment: BeldaTorFragment,
) {
    /**
     * Read on every call, so it follows the fragment's current colour.
     */
    fun get(): Int = fragment.currentNoteColorInt
}
