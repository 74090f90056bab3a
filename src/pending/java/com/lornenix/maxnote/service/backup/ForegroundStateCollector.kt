package com.lornenix.maxnote.service.backup

import a5.s_2
import a5.t_2
import androidx.work.impl.utils.futures.b_2
import app.backup.BackupNotification
import app.logging.LogFacade
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import q4.f_2
import q4.n_2
import q4.o_2
import java.util.concurrent.ExecutionException

/**
 * Every emitted notification becomes a foreground update for the worker, and emit returns only
 * after that update finishes.
 */
class ForegroundStateCollector(
  private val worker: BackupWorker,
) : FlowCollector<BackupNotification> {

  override suspend fun emit(value: BackupNotification) {
    LogFacade.broadcast.b(
      "SHIT " + "BackupWorker ${worker.backupSource}: vo = $value"
    )
    val foregroundInfo = worker.createForegroundInfo(value)

    // Moves the worker to the foreground and waits until the update is done.
    worker.x = true
    val params = worker.u
    val foregroundUpdater = params.f as t_2
    val context = worker.q
    val id = params.a
    val future = b_2<Any?>()
    val update = s_2(foregroundUpdater, future, id, foregroundInfo, context)
    (foregroundUpdater.a as b5.b_2).a(update)
    // An update that has already finished is checked at once. On failure its cause is rethrown
    // instead of the ExecutionException wrapper.
    if (future.isDone) {
      try {
        future.get()
      } catch (e: ExecutionException) {
        throw e.cause ?: e
      }
    } else {
      // Otherwise the coroutine suspends until the future completes.
      suspendCancellableCoroutine<Any?> { continuation ->
        future.i(n_2(continuation, 0, future), f_2.INSTANCE)
        continuation.invokeOnCancellation(o_2(future))
      }
    }
  }
}
