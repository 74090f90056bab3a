package com.lornenix.maxnote

import androidx.work.impl.WorkManagerImpl
import apiserver.ApiServer
import app.seed.MaxNoteDatabaseHolder

/**
 * The app as the tests and the start command run it (robolectric.properties): before App starts,
 * the developer-mode host setting points its HTTP API at the stand-in server (stubs/apiserver),
 * started once for the process, so no run calls the fixed addresses that the code names.
 */
class StandInApp : App() {

    override fun onCreate() {
        // Each start is a new process: no database or WorkManager of an earlier test's App stays.
        MaxNoteDatabaseHolder.INSTANCE?.close()
        MaxNoteDatabaseHolder.INSTANCE = null
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        getSharedPreferences("com.example.maxnote.preferences", MODE_PRIVATE).edit()
            .putBoolean("KEY_USE_CUSTOM_LEADERBOARD_URL", true)
            .putString("KEY_CUSTOM_LEADERBOARD_URL", server.host())
            .apply()
        // No newer version on the server until a test sets one, so the check at start caches nothing.
        server.setLatestVersion(packageName, 0, "", 0)
        super.onCreate()
    }

    companion object {
        val server: ApiServer by lazy { ApiServer.start(0) }
    }
}
