/*
 * Returns the view model's highlighted text, which may be null, on each call.
 */
package ui.beldator

@Suppress("ClassName", "FunctionName")
class HighlightedTextProperty2(
    private val viewModel: BeldaTorViewModel,
) {
    fun get(): String? = viewModel.highlightedText
}
