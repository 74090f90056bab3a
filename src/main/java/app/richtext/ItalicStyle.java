package app.richtext;

import com.onegravity.rteditor.spans.ItalicSpan;

public final class ItalicStyle extends BooleanSpanStyle<ItalicSpan> {
}
