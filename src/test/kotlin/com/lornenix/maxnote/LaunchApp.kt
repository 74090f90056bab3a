/*
 * Starts the app from its launcher intent on a 360 by 640 dp xhdpi screen with native graphics,
 * draws the activity window into a bitmap and writes it as a PNG. The main function runs this
 * class through JUnitCore, so a build can start it directly and read its exit code.
 */
package com.lornenix.maxnote

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * Not a test of the suite (its name matches no surefire include): starts the app as a
 * launcher would (MAIN/LAUNCHER intent of this package), draws the window, saves a PNG.
 * Run: mvn test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        // Makes the intent explicit with the resolved component, as a launcher does before
        // starting it.
        main.setClassName(info.packageName, info.name)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<android.app.Activity>
        val controller = Robolectric.buildActivity(cls, main).setup()
        ShadowLooper.idleMainLooper()
        val decor = controller.get().window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        // The output folder comes from the launch.out system property and defaults to
        // target/launch.
        val dir = File(System.getProperty("launch.out", "target/launch")).apply { mkdirs() }
        val png = File(dir, "launch.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        FileOutputStream(png).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("LAUNCHED ${info.name}; screenshot ${decor.width}x${decor.height}: ${png.absolutePath}")
        controller.pause().stop().destroy()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // The exit code is 0 only when the run passed; the stack traces of any failures go to
            // standard error first.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
