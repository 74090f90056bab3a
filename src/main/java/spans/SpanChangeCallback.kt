package spans

import com.lornenix.maxnote.views.Editor

/**
 * The editor's span listener: [Editor] calls it with the span object each time a span of its text
 * is added, changed or removed.
 */
fun interface SpanChangeCallback : Editor.EditorSpanListener {
    fun onSpanChanged(what: Any)
}
