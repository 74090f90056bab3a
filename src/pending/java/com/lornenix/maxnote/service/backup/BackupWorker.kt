package com.lornenix.maxnote.service.backup

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.d0_2
import androidx.lifecycle.i_2
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.backup.BackupComponents
import app.backup.BackupMediaWork
import app.backup.BackupNotification
import app.backup.BackupNotificationMapper
import app.backup.BackupStatusStore
import app.backup.BackupWork
import app.init.AppPreferences
import app.injection.android.InjectingWorkerFactory
import app.logging.LogFacade
import app.activity.k_2
import app.activity.n_2
import app.activity.s_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lj.a_2

class BackupWorker(
  appContext: Context,
  params: WorkerParameters,
  private val backupNotificationService: BackupComponents,
  private val backupStatusService: BackupStatusStore,
  private val prefs: AppPreferences,
  private val backupWork: BackupWork,
  private val backupMediaWork: BackupMediaWork
) : CoroutineWorker(appContext, params) {

  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)


  override suspend fun doWork(): Result {
    val backupWorker = this
    val backupSource = backupSource

    try {

      // If the status forbids starting, or the stored version code is not the one checked here,
      // the work fails without retry.
      val cannotStartWork = backupStatusService.getStatus(backupSource).cannotStartWork
      if (cannotStartWork || prefs.getCurrentAppVersionCode() != 76) {
        LogFacade.broadcast.b("SHIT " + "BackupWorker $backupSource: cannotStartWork")
        return Result.failure()
      }

      // Runs only while this lifecycle is at least STARTED. A start from the background fails at
      // once.
      if (!d0_2.B.y.d.isAtLeast(i_2.b_2.STARTED)) {
        LogFacade.broadcast.b("SHIT " + "BackupWorker $backupSource: isInBackground")
        return Result.failure()
      }

      // Every combined status and progress value is pushed to the collector, which updates the
      // foreground notification. This runs in its own scope, so the backup below does not wait on
      // it.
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

      // Any non-success result from the main backup is returned unchanged, and media is skipped.
      val backupResult = backupWork.doWork(backupSource, cleanBackup)
      if (backupResult != Result.success()) return backupResult

      // Media is backed up only after a successful backup.
      return backupMediaWork.doWork(backupSource)

    } finally {
      // Cancelling here stops the notification collection on every exit path, including the early
      // failures and thrown exceptions.
      scope.cancel()
    }
  }

  override suspend fun getForegroundInfo(): ForegroundInfo {
    val backupSource = backupSource

    // Only the first combined value is used to build the initial foreground notification.
    val backupNotification = with(backupNotificationService) {
      combine(
        backupStatusService.getStatusFlow(backupSource),
        backupStatusService.getProgressFlow(backupSource),
        BackupNotificationMapper(this, backupSource)
      ).first()
    }

    return createForegroundInfo(backupNotification)
  }


  fun createForegroundInfo(vo: BackupNotification): ForegroundInfo {
    // Each source has its own id, so a local and a drive backup never overwrite each other's
    // notification.
    val notificationId = when (backupSource) {
      BackupSource.LOCAL -> 2
      BackupSource.DRIVE -> 3
    }
    val notification = with(applicationContext) {
      val progress = vo.progress

      val channelId = "com.lornenix.maxnote.Backup"
      val defaultNotificationSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI
      val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
      val notificationManager = s_2(this)
      val channel = k_2.c(channelId, "Backup", NotificationManager.IMPORTANCE_MIN)
        .apply {
          k_2.p(this, "com.lornenix.maxnote.Backup")
          k_2.q(this, null)
          k_2.s(this, true)
          k_2.t(this, defaultNotificationSoundUri, audioAttributes)
          k_2.d(this, false)
          k_2.r(this, 0)
          k_2.u(this, null)
          k_2.e(this, false)
        }

      s_2.b_2.a(notificationManager.b, channel)

      n_2(this, channelId)
        .apply {
          h(Notification.FLAG_ONGOING_EVENT, true)
          x.icon = vo.iconRes

          val text = vo.text
          m = n_2.c(text)

          f(vo.title)
          e(text)
          // The maximum is 100, so progress.current is read as a percentage. For example, 40 fills
          // 40 of 100.
          n = 100
          o = progress.current
          p = progress.indeterminate
          y = true
        }
        .b()
    }



    return ForegroundInfo(notificationId, 0, notification)
  }

  /**
   * A missing or non-Boolean value means false.
   */
  private val cleanBackup = inputData.a["clean_backup"].let { (it as? Boolean) ?: false }
  /**
   * A missing or non-String value means LOCAL. An unrecognised name makes valueOf throw.
   */
  val backupSource = inputData.a["backup_source"].let {
    (it as? String)?.let { BackupSource.valueOf(it) } ?: BackupSource.LOCAL
  }

  class Factory(
    private val backupNotificationService: a_2<BackupComponents>,
    private val backupStatusService: a_2<BackupStatusStore>,
    private val prefs: a_2<AppPreferences>,
    private val backupWork: a_2<BackupWork>,
    private val backupMediaWork: a_2<BackupMediaWork>
  ) : InjectingWorkerFactory {

    /**
     * Dependencies are taken from the providers only when a worker is created.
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
