package grid

/**
 * An item that says how many columns of a grid it takes.
 */
interface SpanSized {
    fun getSpanSize(): Int
}
