package com.lornenix.maxnote

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstLaunchRunsTheMigrationsThroughTheGraph() {
        val app = RuntimeEnvironment.getApplication() as App
        val prefs = app.prefs.preferences
        assertFalse(prefs.getBoolean("is_first_launch", true))
        assertTrue(prefs.getString("app_uuid", null)!!.isNotEmpty())
        assertEquals(76, prefs.getInt("current_app_version_code", 0))
        assertEquals(Color.parseColor("#855DFF"), app.themePrefs.prefs.getInt("KEY_MAIN_COLOR", 0))
    }
}
