/*
 * Orders comparables descending by swapping the compareTo arguments; reversed() returns
 * NaturalOrderComparator.
 */
package comparators

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {

  override fun compare(a: Comparable<Any>, b: Comparable<Any>) =
    b.compareTo(a)

  override fun reversed(): Comparator<Comparable<Any>> =
    NaturalOrderComparator
}
