package sync

/**
 * Creates a SemaphoreSegment with this id and prev, passing 0 last.
 */
internal object CreateSegmentReference :
  (Long, SemaphoreSegment?) -> SemaphoreSegment {

  override fun invoke(id: Long, prev: SemaphoreSegment?) =
    SemaphoreSegment(id, prev, 0)
}
