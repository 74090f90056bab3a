package grid

/**
 * An adapter item that states how many grid columns it spans.
 */
interface GridItem {
    val spanSize: Int
}
