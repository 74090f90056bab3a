/*
 * Delegates a read-only property reference to the view model's highlightedText.
 */
package ui.beldator

import kotlin.reflect.KProperty0

class HighlightedTextReference(
    private val viewModel: BeldaTorViewModel
) : KProperty0<String?> by viewModel::highlightedText
