package sync

/**
 * On cancellation, stores the waiter's n through the semaphore's updater, then releases n permits.
 */
internal class CancelWaiterRelease(
  private val semaphore: CancellableSemaphore,
  private val waiter: Waiter,
) : (Throwable?) -> Unit {

  override fun invoke(cause: Throwable?) {
    CancellableSemaphore.updater[semaphore] = waiter.n
    semaphore.release(n = waiter.n)
  }
}
