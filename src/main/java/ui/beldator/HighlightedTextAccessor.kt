/*
 * Read-only property whose every call delegates to the view model's bound highlightedText
 * reference.
 */
package ui.beldator

import kotlin.reflect.KProperty0

class HighlightedTextAccessor(receiver: BeldaTorViewModel) :
    KProperty0<String?>
    by receiver::highlightedText
