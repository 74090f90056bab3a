/*
 * Three shared marker instances name the supported formats. Converters branch on the subclass with
 * instanceof, while the base conversion check compares instances by reference.
 */
package app.richtext4;

public abstract class TextFormat {

    public static final PlainFormat plainFormat;
    public static final HtmlFormat htmlFormat;
    public static final RichFormat richFormat;

    static {
        richFormat = new RichFormat();
        plainFormat = new PlainFormat();
        htmlFormat = new HtmlFormat();
    }

    public static final class RichFormat extends TextFormat {}

    public static final class PlainFormat extends TextFormat {}

    public static final class HtmlFormat extends TextFormat {}
}
