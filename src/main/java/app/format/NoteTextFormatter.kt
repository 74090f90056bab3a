/*
 * Turns a note into a styled preview string and highlights search matches in it. A text note is
 * converted from HTML to rich text, and a checklist note has its items joined with box marks. When
 * there is a search, the front is trimmed so the first match shows near the start, and every match
 * is marked. Finally, indentation and bullet spans are flattened into plain characters.
 * highlightSearchText can be run again on the same spannable because it clears earlier highlights
 * first.
 */
package app.format

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteType
import com.onegravity.rteditor.spans.IndentationSpan
import com.onegravity.rteditor.spans.BulletSpan as BulletPointSpan
import textspans.BackgroundColorSpan2 as SearchHighlightSpan
import app.richtext3.RichTextUtils
import app.media.AudioMedia
import app.media.ImageMedia
import app.media.VideoMedia
import app.richtext4.HtmlText
import app.richtext4.TextFormat

object NoteTextFormatter {
    private val highlightColor = Color.parseColor("#ff8f66")

    fun buildDisplayText(note: Note, searchText: String?, singleLine: Boolean): SpannableStringBuilder {
        val displaySpannable: SpannableStringBuilder = when (note.noteType) {
            NoteType.TEXT_NOTE -> {
                val displayText = HtmlText<ImageMedia, AudioMedia, VideoMedia>(TextFormat.htmlFormat, note.getHtmlText())
                    .convert(TextFormat.richFormat, null)
                    .text
                SpannableStringBuilder(displayText)
            }
            NoteType.CHECKLIST_NOTE -> {
                SpannableStringBuilder().apply {
                    // Completed items get a checked box and a strikethrough over their text only.
                    // Items are separated by four spaces in single-line mode and by newlines
                    // otherwise, with nothing after the last item.
                    note.checklistItems.forEachIndexed { index, item ->
                        append(if (item.isCompleted) "☑\u00A0" else "☐\u00A0")
                        if (item.isCompleted) {
                            append(item.text, StrikethroughSpan(), 0)
                        } else {
                            append(item.text)
                        }
                        if (index < note.checklistItems.lastIndex) {
                            append(if (singleLine) "    " else "\n")
                        }
                    }
                }
            }
        }

        if (!searchText.isNullOrEmpty()) {
            var matchIndex = displaySpannable.indexOf(searchText, ignoreCase = true)
            // With the match at index 10, the first 4 characters give way to an ellipsis, which
            // leaves the match at index 7 after the ellipsis and six characters of context. A
            // match at index 6 or earlier, or no match (-1), leaves the text unchanged.
            if (matchIndex > 6) {
                matchIndex -= 6
                displaySpannable.delete(0, matchIndex)
                displaySpannable.insert(0, "…")
            }
            // Newlines up to the first match become spaces
            val beforeFirstMatch = 0..displaySpannable.indexOf(searchText, ignoreCase = true)
            var newLineIndex = displaySpannable.indexOf("\n")
            while (newLineIndex in beforeFirstMatch) {
                // The replacement has the same length, so later offsets and the match range stay
                // valid.
                displaySpannable.replace(newLineIndex, newLineIndex + 1, " ")
                newLineIndex = displaySpannable.indexOf("\n", newLineIndex + 1)
            }
            highlightSearchText(displaySpannable, searchText)
        }

        displaySpannable.getSpans(0, displaySpannable.length, IndentationSpan::class.java)
            .forEach {
                val offsetX = it.marginPx
                // Each leading-indent unit of margin becomes three non-breaking spaces, so a
                // margin of three units inserts nine; integer division drops partial units. The
                // span is then removed so only the characters remain.
                val indentation = offsetX / RichTextUtils.getLeadingIndent()
                displaySpannable.insert(
                    displaySpannable.getSpanStart(it),
                    (1..indentation).joinToString(separator = "") { "\u00A0\u00A0\u00A0" }
                )
                displaySpannable.removeSpan(it)
            }

        displaySpannable.getSpans(0, displaySpannable.length, BulletPointSpan::class.java)
            .forEach {
                // Each bullet span becomes a visible bullet plus two non-breaking spaces at the
                // span's start.
                displaySpannable.insert(displaySpannable.getSpanStart(it), "•\u00A0\u00A0")
                displaySpannable.removeSpan(it)
            }

        return displaySpannable
    }

    fun htmlToPlainText(htmlText: String): String {
        return HtmlText<ImageMedia, AudioMedia, VideoMedia>(TextFormat.htmlFormat, htmlText)
            .convert(TextFormat.plainFormat, null)
            .text
            .toString()
    }

    fun highlightSearchText(spannable: Spannable, searchText: String) {
        spannable.getSpans(0, spannable.length, SearchHighlightSpan::class.java)
            .forEach(spannable::removeSpan)

        var matchIndex = spannable.indexOf(searchText, ignoreCase = true)
        while (matchIndex >= 0) {
            val startIndex = matchIndex.coerceAtMost(spannable.length)
            val endIndex = (matchIndex + searchText.length).coerceAtMost(spannable.length)
            spannable.setSpan(SearchHighlightSpan(highlightColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes at the end of each match, so overlapping matches highlight only
            // the first; for example, "aa" in "aaa" is marked once.
            matchIndex = spannable.indexOf(searchText, endIndex, ignoreCase = true)
        }
    }
}
