// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: reads a note's HTML into rich text with the editor's spans (bold, italic,
// underline, strike-through, super/subscript, links, font colour/background/size/face, headers,
// alignment, bullet and numbered lists, indentation by blockquote and nested lists). It is the
// SAX content handler that app.richtext4.HtmlText sets up and runs with HtmlParser, and has the
// fields HtmlText uses. Each span is set wrapped in a WrappedSpan, which HtmlText replaces by the
// span once it has trimmed the trailing line breaks. White space collapses as in HTML; images are
// not read (no caller passes a media factory).
package converter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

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

import org.ccil.cowan.tagsoup.HTMLSchema;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.media.AudioMedia;
import app.media.ImageMedia;
import app.media.VideoMedia;
import app.richtext3.RichTextUtils;
import fonts.FontEntry;
import htmlparser.HtmlParser;

/**
 * startElement opens a Tag on tagStack with the spans that its name, its align attribute and its
 * style attribute ask for. characters appends text with white space collapsed. endElement pops the
 * Tag and sets each of its spans, wrapped, from where the Tag's text started to the current end of
 * result. Block elements put line breaks around their text, and the lists stack numbers the items
 * of each open ol. result must be set before parsing starts.
 */
public class HtmlToSpannedConverter implements ContentHandler {

    private static final List<String> BLOCKS = Arrays.asList(
            "p", "div", "li", "ul", "ol", "blockquote", "h1", "h2", "h3", "h4", "h5", "h6");

    public String source;
    public RTMediaFactory<ImageMedia, AudioMedia, VideoMedia> mediaFactory;
    public HtmlParser parser;
    public SpannableStringBuilder result;
    public boolean skipContent;
    public final ArrayDeque<Tag> tagStack = new ArrayDeque<>();

    /** Counters of the open lists, innermost first: 0 for a bullet list, the next number for a numbered one. */
    private final ArrayDeque<int[]> lists = new ArrayDeque<>();

    public static final class SchemaHolder {
        public static final HTMLSchema SCHEMA = new HTMLSchema();
    }

    /** A span as read, set on the text until HtmlText puts the span itself in its place. */
    public static final class WrappedSpan {
        public final Object span;

        WrappedSpan(Object span) {
            this.span = span;
        }
    }

    /** An open element: where its text starts and the spans it will cover. */
    public static final class Tag {
        final String name;
        int start;
        final List<Object> spans = new ArrayList<>();

        Tag(String name, int start) {
            this.name = name;
            this.start = start;
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name = localName.toLowerCase(Locale.ROOT);
        Tag tag = new Tag(name, result.length());
        tagStack.push(tag);
        if (BLOCKS.contains(name)) {
            lineBreak();
            tag.start = result.length();
        }
        switch (name) {
            case "br": result.append('\n'); break;
            case "style": case "script": case "title": skipContent = true; break;
            case "b": case "strong": tag.spans.add(new BoldSpan()); break;
            case "i": case "em": case "cite": case "dfn": tag.spans.add(new ItalicSpan()); break;
            case "u": tag.spans.add(new UnderlineSpan()); break;
            case "s": case "strike": case "del": tag.spans.add(new StrikethroughSpan()); break;
            case "sup": tag.spans.add(new SuperscriptSpan()); break;
            case "sub": tag.spans.add(new SubscriptSpan()); break;
            case "h1": tag.spans.add(new HeaderSpan(HeaderSpan.Level.H1)); break;
            case "h2": tag.spans.add(new HeaderSpan(HeaderSpan.Level.H2)); break;
            case "h3": case "h4": case "h5": case "h6": tag.spans.add(new HeaderSpan(HeaderSpan.Level.H3)); break;
            case "blockquote": {
                // A blockquote right inside another is one more step of the same paragraph's indentation.
                int indent = RichTextUtils.getLeadingIndent();
                Tag outer = tagStack.size() > 1 ? (Tag) tagStack.toArray()[1] : null;
                if (outer != null && outer.name.equals("blockquote") && outer.start == tag.start
                        && !outer.spans.isEmpty() && outer.spans.get(0) instanceof IndentationSpan) {
                    indent += ((IndentationSpan) outer.spans.remove(0)).getValue();
                }
                tag.spans.add(new IndentationSpan(indent, RichTextUtils.getLeadingIndent(), true, true));
                break;
            }
            case "ul": case "ol":
                if (!lists.isEmpty()) tag.spans.add(new IndentationSpan(RichTextUtils.getLeadingIndent(), RichTextUtils.getLeadingIndent(), true, true));
                lists.push(new int[]{name.equals("ol") ? 1 : 0});
                break;
            case "li": {
                int indent = RichTextUtils.getLeadingIndent();
                int[] list = lists.peek();
                if (list != null && list[0] > 0) {
                    tag.spans.add(new NumberSpan(list[0]++, indent, indent, true, true));
                } else {
                    tag.spans.add(new BulletSpan(indent, indent, true, true));
                }
                break;
            }
            case "a": {
                String href = attributes.getValue("href");
                if (href != null) tag.spans.add(new LinkSpan(href));
                break;
            }
            case "font": {
                addColor(tag, attributes.getValue("color"), false);
                String face = attributes.getValue("face");
                if (face != null) tag.spans.add(new TypefaceSpan(new FontEntry(face, Typeface.create(face, Typeface.NORMAL))));
                break;
            }
            default: break;
        }
        addAlignment(tag, attributes.getValue("align"));
        String style = attributes.getValue("style");
        if (style != null) {
            for (String declaration : style.split(";")) {
                int colon = declaration.indexOf(':');
                if (colon < 0) continue;
                String property = declaration.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = declaration.substring(colon + 1).trim();
                switch (property) {
                    case "color": addColor(tag, value, false); break;
                    case "background-color": addColor(tag, value, true); break;
                    case "text-align": addAlignment(tag, value); break;
                    case "font-size": {
                        String digits = value.replaceAll("[^0-9.]", "");
                        if (!digits.isEmpty()) tag.spans.add(new AbsoluteSizeSpan(Math.round(Float.parseFloat(digits))));
                        break;
                    }
                    default: break;
                }
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        Tag tag = tagStack.pop();
        switch (tag.name) {
            case "style": case "script": case "title": skipContent = false; break;
            case "ul": case "ol": lists.poll(); break;
            default: break;
        }
        if (BLOCKS.contains(tag.name)) {
            lineBreak();
        }
        int end = result.length();
        if (end > tag.start) {
            for (Object span : tag.spans) {
                result.setSpan(new WrappedSpan(span), tag.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (skipContent) return;
        for (int i = start; i < start + length; i++) {
            char c = ch[i];
            if (c == ' ' || c == '\n' || c == '\t' || c == '\r' || c == '\f') {
                int last = result.length() - 1;
                if (last >= 0 && result.charAt(last) != ' ' && result.charAt(last) != '\n') {
                    result.append(' ');
                }
            } else {
                result.append(c);
            }
        }
    }

    /** Ends the current line, if any text stands on it. */
    private void lineBreak() {
        int length = result.length();
        if (length > 0 && result.charAt(length - 1) != '\n') {
            result.append('\n');
        }
    }

    private static void addColor(Tag tag, String value, boolean background) {
        if (value == null) return;
        int color;
        try {
            color = Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            return;
        }
        tag.spans.add(background ? new BackgroundColorSpan(color) : new ForegroundColorSpan(color));
    }

    private static void addAlignment(Tag tag, String value) {
        if (value == null) return;
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "left": tag.spans.add(new AlignmentSpan(Layout.Alignment.ALIGN_NORMAL, false)); break;
            case "center": tag.spans.add(new AlignmentSpan(Layout.Alignment.ALIGN_CENTER, false)); break;
            case "right": tag.spans.add(new AlignmentSpan(Layout.Alignment.ALIGN_OPPOSITE, false)); break;
            default: break;
        }
    }

    @Override public void setDocumentLocator(Locator locator) { }
    @Override public void startDocument() { }
    @Override public void endDocument() { }
    @Override public void startPrefixMapping(String prefix, String uri) { }
    @Override public void endPrefixMapping(String prefix) { }
    @Override public void ignorableWhitespace(char[] ch, int start, int length) { }
    @Override public void processingInstruction(String target, String data) { }
    @Override public void skippedEntity(String name) { }
}
