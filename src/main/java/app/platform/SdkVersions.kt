/*
 * Answers whether the device runs Android 12 or 13 or newer. It also counts preview builds on the
 * preceding API level by comparing the build codename. When the object is first used, its
 * initializer asks SdkExtensions for several extension versions on API 30 and up, and discards the
 * results.
 */
package app.platform

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object SdkVersions {
    init {
        // Extension versions can only be queried from API 30 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // All four calls use the same API 30 check. The values they return are not kept.
            Extensions.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Extensions.getExtensionVersion(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Extensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Extensions.getExtensionVersion(1000000)
        }
    }

    @JvmStatic
    fun isCodenameAtLeast(first: String, second: String): Boolean {
        // Here second is the device codename and first is the target. A codename of REL marks a
        // release build, which is never counted as a preview.
        return if ("REL" == second) {
            false
        } else {
            val version1 = second.uppercase(Locale.ROOT)
            val version2 = first.uppercase(Locale.ROOT)
            // Both codenames are uppercased and compared as strings: Tiramisu against TIRAMISU is
            // equal, so the result is true.
            version1 >= version2
        }
    }

    @JvmStatic
    fun isAtLeastAndroid12() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30, a preview whose codename is S or later counts as Android 12.
            isCodenameAtLeast("S", Build.VERSION.CODENAME)
        } else {
            false
        }
    } else {
        true
    }

    @JvmStatic
    fun isAtLeastAndroid13() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            // From S_V2 up, only the codename check can report Android 13 below TIRAMISU.
            isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME)
        } else {
            false
        }
    } else {
        true
    }

    object Extensions {
        fun getExtensionVersion(extension: Int): Int {
            return SdkExtensions.getExtensionVersion(extension)
        }
    }
}
