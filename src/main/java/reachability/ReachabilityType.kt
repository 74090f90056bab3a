package reachability

/**
 * How the notes list app bar behaves for one-handed reach; stored by name under
 * "reachability_type" (default WINTER).
 */
enum class ReachabilityType {
    WINTER, SPRING, SUMMER, AUTUMN
}
