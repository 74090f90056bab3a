/*
 * Read-only view of highlightedText; each get goes to the view model's bound property reference.
 */
package ui.beldator

import kotlin.reflect.KProperty0

class HighlightedTextProperty(receiver: BeldaTorViewModel) :
    KProperty0<String?>
    by receiver::highlightedText
