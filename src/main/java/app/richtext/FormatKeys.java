package app.richtext;

import richtext.RichEditor;

/**
 * The format styles by the key that the format toolbar sends (FormatButtonClickHandler) and that
 * the paragraph styles look each other up by; one instance of each style.
 */
public final class FormatKeys {

    public static final BoldStyle BOLD = new BoldStyle();
    public static final ItalicStyle ITALIC = new ItalicStyle();
    public static final UnderlineStyle UNDERLINE = new UnderlineStyle();
    public static final StrikethroughStyle STRIKETHROUGH = new StrikethroughStyle();
    public static final SuperscriptStyle SUPERSCRIPT = new SuperscriptStyle();
    public static final SubscriptStyle SUBSCRIPT = new SubscriptStyle();
    public static final BulletStyle BULLET = new BulletStyle();
    public static final NumberingStyle NUMBER = new NumberingStyle();
    public static final IndentationStyle INDENTATION = new IndentationStyle();
    /** Numbering reads the indentation level through the same style. */
    public static final IndentationStyle INDENT_LEVEL = INDENTATION;
    public static final AlignmentStyle ALIGNMENT = new AlignmentStyle();
    public static final HeaderStyleHandler HEADER = new HeaderStyleHandler();
    public static final ForegroundColorStyle FONT_COLOR = new ForegroundColorStyle();
    public static final BackgroundColorStyle BACKGROUND_COLOR = new BackgroundColorStyle();
    public static final TypefaceStyle TYPEFACE = new TypefaceStyle();

    private FormatKeys() {
    }

    /**
     * Bullets and numbers exclude each other on a paragraph: when one of them is set, the other
     * is taken off the same paragraphs.
     */
    public static void onParagraphStyleApplied(RichEditor editor, ParagraphSpanStyle<?, ?> applied) {
        if (applied == BULLET) {
            NUMBER.applyParagraphs(editor, editor.getParagraphsInSelection(), false);
        } else if (applied == NUMBER) {
            BULLET.applyParagraphs(editor, editor.getParagraphsInSelection(), false);
        }
    }
}
