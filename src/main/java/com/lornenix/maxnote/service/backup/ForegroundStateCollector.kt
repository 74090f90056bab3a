package com.lornenix.maxnote.service.backup

import app.backup.BackupNotificationVO
import app.logging.LogFacade
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emitted notification becomes a foreground update for the worker, and emit returns only
 * after that update finishes.
 */
class ForegroundStateCollector(
  private val worker: BackupWorker,
) : FlowCollector<BackupNotificationVO> {

  override suspend fun emit(value: BackupNotificationVO) {
    LogFacade.broadcast.logDebug(
      "SHIT " + "BackupWorker ${worker.backupSource}: vo = $value"
    )
    val foregroundInfo = worker.createForegroundInfo(value)

    // Moves the worker to the foreground and waits until the update is done.
    worker.setForeground(foregroundInfo)
  }
}
