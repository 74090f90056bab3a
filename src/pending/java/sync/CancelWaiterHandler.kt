package sync

/**
 * On cancellation, releases the waiter's n permits to the semaphore, ignoring the cause.
 */
internal class CancelWaiterHandler(
  private val semaphore: CancellableSemaphore,
  private val waiter: Waiter,
) : (Throwable?) -> Unit {

  override fun invoke(cause: Throwable?) {
    semaphore.release(n = waiter.n)
  }
}
