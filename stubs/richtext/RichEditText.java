// Stand-in for the rich-text editor library's EditText (com.onegravity.rteditor), which Maven Central
// does not serve, under the name that the tree's views.Editor extends. An AppCompatEditText that
// watches the spans of its own text, shows a note's HTML as rich text (setRichText), and holds its
// manager, media factory and rich-editing flag: it lies as a SpanWatcher over the whole text (put back on each
// setText), so every span added to, changed in or removed from the text reaches onSpanAdded,
// onSpanChanged and onSpanRemoved, where a subclass hears of it.
package richtext;

import android.content.Context;
import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RichEditText extends RichEditor implements SpanWatcher {

    /** The media factory of the editor's manager (images are not read here). */
    public com.onegravity.rteditor.api.RTMediaFactory mediaFactory;

    /** The manager that ties this editor to its toolbars. */
    public EditorStateListener editorListener;

    public boolean useRichTextEditing;

    /** Shows the note's HTML as rich text. */
    public void setRichText(String html, boolean rich) {
        setText(new app.richtext4.HtmlText(app.richtext4.TextFormat.htmlFormat, html)
                .convert(app.richtext4.TextFormat.richFormat, mediaFactory).getText());
    }

    /** Nothing is held back between edits here; the editor watches its spans again after a conversion took it off. */
    public void clearPendingChanges() {
        watchSpans();
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        watchSpans();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Each setText makes a new Editable, so the watcher goes onto the new one.
        watchSpans();
    }

    private void watchSpans() {
        Editable text = getText();
        if (text != null && text.getSpans(0, text.length(), RichEditText.class).length == 0) {
            // Inclusive at both ends, so it keeps covering the text as it grows.
            text.setSpan(this, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
    }
}
