/*
 * Runs a one-shot vibration through whichever vibrator API the device's Android version offers.
 */
package app.platform

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object ContextUtil {

    /**
     * A one-shot vibration of [durationMs]; devices without a vibrator ignore it.
     */
    fun vibrate(context: Context, durationMs: Long) {
        // Android 12 (API 31) and up reach the vibrator through VibratorManager; older versions
        // ask for it directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (!vibrator.hasVibrator()) return
        // VibrationEffect exists from API 26; older versions take the duration alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(durationMs)
        }
    }
}
