/*
 * Orders comparables by their own compareTo; reversed() returns the ReverseOrderComparator
 * singleton.
 */
package comparators

@Suppress("UNCHECKED_CAST")
internal object NaturalOrderComparator : Comparator<Comparable<Any>> {

  override fun compare(a: Comparable<Any>, b: Comparable<Any>) =
    a.compareTo(b)

  override fun reversed(): Comparator<Comparable<Any>> =
    ReverseOrderComparator
}
