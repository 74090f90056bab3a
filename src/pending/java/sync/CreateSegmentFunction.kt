package sync

/**
 * Builds a SemaphoreSegment from the id and previous segment, passing 0 third.
 */
internal object CreateSegmentFunction :
  (Long, SemaphoreSegment?) -> SemaphoreSegment {

  override fun invoke(id: Long, prev: SemaphoreSegment?) =
    SemaphoreSegment(id, prev, 0)
}
