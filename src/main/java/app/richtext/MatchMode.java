/*
 * Selects how SpanFinder2 treats spans that only touch a range.
 */
package app.richtext;

public enum MatchMode {
    EXACT,
    SPAN_FLAGS
}
