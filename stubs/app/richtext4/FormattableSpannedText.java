// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: its spanned text that converts to HTML, under the build's short package.
package app.richtext4;

import android.text.Layout;
import android.text.Spanned;

import app.richtext2.RichSpan;
import app.richtext3.RichTextUtils;
import com.onegravity.rteditor.api.RTMediaFactory;
import com.onegravity.rteditor.spans.AbsoluteSizeSpan;
import com.onegravity.rteditor.spans.AlignmentSpan;
import com.onegravity.rteditor.spans.BackgroundColorSpan;
import com.onegravity.rteditor.spans.BoldSpan;
import com.onegravity.rteditor.spans.BulletSpan;
import com.onegravity.rteditor.spans.ForegroundColorSpan;
import com.onegravity.rteditor.spans.HeaderSpan;
import com.onegravity.rteditor.spans.IndentationSpan;
import com.onegravity.rteditor.spans.ItalicSpan;
import com.onegravity.rteditor.spans.LinkSpan;
import com.onegravity.rteditor.spans.NumberSpan;
import com.onegravity.rteditor.spans.StrikethroughSpan;
import com.onegravity.rteditor.spans.SubscriptSpan;
import com.onegravity.rteditor.spans.SuperscriptSpan;
import com.onegravity.rteditor.spans.TypefaceSpan;
import com.onegravity.rteditor.spans.UnderlineSpan;

/**
 * Rich (spanned) text that converts to the note's HTML, the format that HtmlText reads back: inline
 * spans become b, i, u, strike, sup, sub, a, font and span tags, lines are joined by br, and a line
 * in a header, list, indentation or alignment span is wrapped in h1-h3, ul/ol with li, blockquote
 * (nested, one a step of indentation) or a div with align.
 */
public class FormattableSpannedText extends FormattedText {

    public FormattableSpannedText(TextFormat format, CharSequence text) {
        super(format, text);
    }

    public FormattableSpannedText convertTo(TextFormat format, RTMediaFactory mediaFactory) {
        if (format instanceof TextFormat.HtmlFormat && text instanceof Spanned) {
            return new FormattableSpannedText(format, toHtml((Spanned) text));
        } else if (format instanceof TextFormat.PlainFormat) {
            return new FormattableSpannedText(format, text.toString());
        }
        return this;
    }

    static String toHtml(Spanned text) {
        StringBuilder html = new StringBuilder();
        int length = text.length();
        int start = 0;
        boolean openList = false;
        boolean numbered = false;
        while (start <= length) {
            int end = text.toString().indexOf('\n', start);
            if (end < 0) end = length;
            boolean bullet = has(text, start, end, BulletSpan.class);
            boolean number = has(text, start, end, NumberSpan.class);
            if (openList && (!(bullet || number) || numbered != number)) {
                html.append(numbered ? "</ol>" : "</ul>");
                openList = false;
            }
            if ((bullet || number) && !openList) {
                html.append(number ? "<ol>" : "<ul>");
                openList = true;
                numbered = number;
            }
            String block = null;
            HeaderSpan[] headers = text.getSpans(start, end, HeaderSpan.class);
            if (headers.length > 0 && end > start) block = "h" + (headers[0].getValue().ordinal() + 1);
            else if (bullet || number) block = "li";
            else if (has(text, start, end, IndentationSpan.class)) block = "blockquote";
            // One blockquote a step of indentation, nested.
            int steps = "blockquote".equals(block)
                    ? Math.max(1, text.getSpans(start, Math.max(start, end), IndentationSpan.class)[0].getValue() / RichTextUtils.getLeadingIndent()) : 1;
            AlignmentSpan[] alignments = text.getSpans(start, end, AlignmentSpan.class);
            String align = alignments.length > 0 && end > start ? alignName(alignments[0].getValue()) : null;
            if (block == null && align != null) block = "div";
            for (int i = 1; i < steps; i++) html.append("<blockquote>");
            if (block != null) {
                html.append('<').append(block);
                if (align != null) html.append(" align=\"").append(align).append('"');
                html.append('>');
            }
            inline(text, start, end, html);
            if (block != null) {
                html.append("</").append(block).append('>');
                for (int i = 1; i < steps; i++) html.append("</blockquote>");
            } else if (end < length) {
                html.append("<br/>");
            }
            start = end + 1;
        }
        if (openList) html.append(numbered ? "</ol>" : "</ul>");
        return html.toString();
    }

    private static boolean has(Spanned text, int start, int end, Class<?> kind) {
        return text.getSpans(start, Math.max(start, end), kind).length > 0;
    }

    private static String alignName(Layout.Alignment alignment) {
        switch (alignment) {
            case ALIGN_CENTER: return "center";
            case ALIGN_OPPOSITE: return "right";
            default: return "left";
        }
    }

    /** Writes the characters of one line with the tags of the inline spans around them. */
    private static void inline(Spanned text, int start, int end, StringBuilder html) {
        int next;
        for (int i = start; i < end; i = next) {
            next = text.nextSpanTransition(i, end, RichSpan.class);
            Object[] spans = text.getSpans(i, next, Object.class);
            StringBuilder close = new StringBuilder();
            for (Object span : spans) {
                String tag = null;
                String open = null;
                if (span instanceof BoldSpan) tag = "b";
                else if (span instanceof ItalicSpan) tag = "i";
                else if (span instanceof UnderlineSpan) tag = "u";
                else if (span instanceof StrikethroughSpan) tag = "strike";
                else if (span instanceof SuperscriptSpan) tag = "sup";
                else if (span instanceof SubscriptSpan) tag = "sub";
                else if (span instanceof LinkSpan) { tag = "a"; open = "<a href=\"" + escape(((LinkSpan) span).getValue()) + "\">"; }
                else if (span instanceof ForegroundColorSpan) { tag = "font"; open = "<font color=\"" + color(((ForegroundColorSpan) span).getValue()) + "\">"; }
                else if (span instanceof TypefaceSpan) { tag = "font"; open = "<font face=\"" + escape(((TypefaceSpan) span).getValue().getName()) + "\">"; }
                else if (span instanceof BackgroundColorSpan) { tag = "span"; open = "<span style=\"background-color:" + color(((BackgroundColorSpan) span).getValue()) + ";\">"; }
                else if (span instanceof AbsoluteSizeSpan) { tag = "span"; open = "<span style=\"font-size:" + ((AbsoluteSizeSpan) span).getValue() + "px;\">"; }
                // Spans of any other kind, images among them, get no tag in this stub. This is
                // unlike the rich-text editor library, whose HTML converter writes an img tag for
                // an image span.
                if (tag == null) continue;
                html.append(open != null ? open : "<" + tag + ">");
                close.insert(0, "</" + tag + ">");
            }
            html.append(escape(text.subSequence(i, next).toString()));
            html.append(close);
        }
    }

    private static String color(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }

    private static String escape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '<') out.append("&lt;");
            else if (c == '>') out.append("&gt;");
            else if (c == '&') out.append("&amp;");
            else if (c == '"') out.append("&quot;");
            else if (c == ' ' && i > 0 && s.charAt(i - 1) == ' ') out.append("&nbsp;");
            else out.append(c);
        }
        return out.toString();
    }
}
