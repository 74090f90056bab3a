/*
 * Sets or clears the header level of the paragraphs an edit range touches and keeps every other
 * paragraph's existing level. All changes are gathered in the shared spanCache, which is cleared
 * at the start of each call, and applied to the editable in one batch.
 */
package app.richtext

import android.text.Editable
import app.richtext2.RichSpan
import app.richtext3.TextRange
import com.onegravity.rteditor.spans.HeaderSpan
import richtext.RichEditor

class HeaderStyleHandler : ParagraphSpanStyle<HeaderSpan.Level, HeaderSpan>() {

    val spanCache = SpanApplier<HeaderSpan.Level>()

    override fun applyParagraphs(editor: RichEditor, range: TextRange, attribute: HeaderSpan.Level?) {
        spanCache.spans.clear()
        val editable: Editable? = editor.text
        if (editable != null) {
            for (paragraph in editor.paragraphs) {
                var value: HeaderSpan.Level? = null

                val spans = findSpans(editable, paragraph, MatchMode.SPAN_FLAGS)
                spanCache.addSpans(spans, paragraph)

                // Touched paragraphs take attribute, so a null attribute leaves them without a
                // header. With the range inside B of paragraphs A, B and C and H1 given, only B
                // gets H1, and A and C keep the level of their first existing span.
                if (paragraph.intersects(range)) {
                    value = attribute
                } else if (spans.isNotEmpty()) {
                    value = (spans.first() as RichSpan).value as HeaderSpan.Level
                }

                if (value != null) {
                    spanCache.add(HeaderSpan(value), paragraph)
                }
            }
            spanCache.apply(editable)
        }
    }
}
