// Stand-in for the rich-text editor library's EditText base (com.onegravity.rteditor) under the name that
// the tree's format styles (app/richtext) take: an EditText that splits its text into lines and
// paragraphs (app.richtext3.Paragraphs) for the paragraph styles. RichEditText extends it.
package richtext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

import app.richtext3.LineRange;
import app.richtext3.Paragraphs;
import app.richtext3.TextRange;

public class RichEditor extends AppCompatEditText {

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The lines of the text, each with whether it starts or ends a paragraph. */
    public ArrayList<LineRange> getParagraphs() {
        return new Paragraphs(getText()).lines;
    }

    /** From the start of the first line the selection touches to the end of its last line. */
    public TextRange getParagraphsInSelection() {
        Paragraphs paragraphs = new Paragraphs(getText());
        TextRange selection = new TextRange(this);
        int first = paragraphs.lineIndexAt(selection.start);
        int last = paragraphs.lineIndexAt(selection.isCollapsed() ? selection.end : selection.end - 1);
        return new TextRange(paragraphs.lines.get(first).start, paragraphs.lines.get(last).end);
    }
}
