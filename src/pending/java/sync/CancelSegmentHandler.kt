package sync

/**
 * Cancellation callback that calls remove() on its resource, ignoring the cause.
 */
internal class CancelSegmentHandler(
  private val resource: CancellableResource,
) : (Throwable?) -> Unit {

  override fun invoke(cause: Throwable?) {
    resource.remove()
  }
}
