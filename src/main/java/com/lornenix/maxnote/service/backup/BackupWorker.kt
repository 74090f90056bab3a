/*
 * Runs a backup for one source as a WorkManager coroutine worker and shows its state in a
 * foreground notification. doWork first checks the stored status and app state. It then starts a
 * collector that feeds each combined status/progress value through BackupNotificationMapper into
 * ForegroundStateCollector, which calls createForegroundInfo and setForeground. Meanwhile
 * BackupWork runs, followed by BackupMediaWork. The private scope lives only for one doWork call,
 * and Factory builds each worker from injected providers.
 */
package com.lornenix.maxnote.service.backup

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.backup.BackupComponents
import app.backup.BackupMediaWork
import app.backup.BackupNotificationVO
import app.backup.BackupNotificationMapper
import app.backup.BackupStatusStore
import app.backup.BackupWork
import app.init.AppPreferences
import app.injection.android.WorkerFactoryProvider
import app.logging.LogFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Provider

class BackupWorker(
  appContext: Context,
  params: WorkerParameters,
  private val backupNotificationService: BackupComponents,
  private val backupStatusService: BackupStatusStore,
  private val prefs: AppPreferences,
  private val backupWork: BackupWork,
  private val backupMediaWork: BackupMediaWork
) : CoroutineWorker(appContext, params) {

  /**
   * SupervisorJob keeps a failing child from cancelling the scope; the scope is cancelled in
   * doWork's finally block.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)


  override suspend fun doWork(): Result {
    val backupWorker = this
    val backupSource = backupSource

    try {

      val cannotStartWork = backupStatusService.getStatus(backupSource).cannotStartWork
      // Work fails without retry when the status forbids starting or the stored app version code
      // is not the one this check expects.
      if (cannotStartWork || prefs.currentAppVersionCode != 76) {
        LogFacade.broadcast.logDebug("SHIT " + "BackupWorker $backupSource: cannotStartWork")
        return Result.failure()
      }

      // Work also fails when the process lifecycle is below STARTED, that is, when no part of the
      // app is in the foreground.
      if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        LogFacade.broadcast.logDebug("SHIT " + "BackupWorker $backupSource: isInBackground")
        return Result.failure()
      }

      // The collector runs on the private scope alongside the backup below, so notification
      // updates never block backupWork.doWork.
      val foregroundStateCollector = ForegroundStateCollector(backupWorker)
      scope.launch {
        with(backupNotificationService) {
          combine(
            backupStatusService.getStatusFlow(backupSource),
            backupStatusService.getProgressFlow(backupSource),
            BackupNotificationMapper(this, backupSource)
          ).collect(foregroundStateCollector)
        }
      }

      // Any result that does not equal Result.success(), such as failure or retry, is returned as
      // is, and the media step is skipped.
      val backupResult = backupWork.doWork(backupSource, cleanBackup)
      if (backupResult != Result.success()) return backupResult

      // Media is backed up only after a successful backup.
      return backupMediaWork.doWork(backupSource)

    } finally {
      // This runs on every exit path, including the early failure returns, and stops the
      // notification collector once the work ends.
      scope.cancel()
    }
  }

  /**
   * first() suspends until both the status flow and the progress flow have emitted at least once,
   * then maps that single pair.
   */
  override suspend fun getForegroundInfo(): ForegroundInfo {
    val backupSource = backupSource

    val backupNotification = with(backupNotificationService) {
      combine(
        backupStatusService.getStatusFlow(backupSource),
        backupStatusService.getProgressFlow(backupSource),
        BackupNotificationMapper(this, backupSource)
      ).first()
    }

    return createForegroundInfo(backupNotification)
  }


  fun createForegroundInfo(vo: BackupNotificationVO): ForegroundInfo {
    // Each source gets its own notification id, so a local backup and a drive backup update
    // separate notifications instead of replacing each other.
    val notificationId = when (backupSource) {
      BackupSource.LOCAL -> 2
      BackupSource.DRIVE -> 3
    }
    val notification = with(applicationContext) {
      val progress = vo.progressVO

      val channelId = "com.lornenix.maxnote.Backup"
      val defaultNotificationSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI
      val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
      val notificationManager = NotificationManagerCompat.from(this)
      // The channel has minimum importance, so the notification stays quiet in the shade; it is
      // created again on each call with the same id.
      val channel = NotificationChannel(channelId, "Backup", NotificationManager.IMPORTANCE_MIN)
        .apply {
          description = "com.lornenix.maxnote.Backup"
          group = null
          setShowBadge(true)
          setSound(defaultNotificationSoundUri, audioAttributes)
          enableLights(false)
          lightColor = 0
          vibrationPattern = null
          enableVibration(false)
        }

      notificationManager.createNotificationChannel(channel)

      NotificationCompat.Builder(this, channelId)
        .apply {
          setOngoing(true)
          setSmallIcon(vo.iconRes)

          val text = vo.text
          setTicker(text)

          setContentTitle(vo.title)
          setContentText(text)
          // The maximum is 100, so progress.progress is read as a percentage. For example, 40
          // fills 40 of 100.
          setProgress(100, progress.progress, progress.indeterminate)
          // Progress updates replace the notification without alerting again.
          setOnlyAlertOnce(true)
        }
        .build()
    }



    return ForegroundInfo(notificationId, notification, 0)
  }

  /**
   * A missing value or a value that is not a Boolean counts as false.
   */
  private val cleanBackup = inputData.keyValueMap["clean_backup"].let { (it as? Boolean) ?: false }
  /**
   * A missing value falls back to LOCAL. A string that is not a BackupSource name makes valueOf
   * throw while the worker is being constructed.
   */
  val backupSource = inputData.keyValueMap["backup_source"].let {
    (it as? String)?.let { BackupSource.valueOf(it) } ?: BackupSource.LOCAL
  }

  class Factory(
    private val backupNotificationService: Provider<BackupComponents>,
    private val backupStatusService: Provider<BackupStatusStore>,
    private val prefs: Provider<AppPreferences>,
    private val backupWork: Provider<BackupWork>,
    private val backupMediaWork: Provider<BackupMediaWork>
  ) : WorkerFactoryProvider {

    /**
     * Each call takes fresh values from the providers, so every worker gets whatever get() returns
     * at the time it is created.
     */
    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
      return BackupWorker(
        appContext, params,
        backupNotificationService.get(),
        backupStatusService.get(),
        prefs.get(),
        backupWork.get(),
        backupMediaWork.get()
      )
    }
  }
}
