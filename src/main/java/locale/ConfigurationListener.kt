/*
 * Passes every configuration change to the callback and ignores low-memory notices.
 */
package locale

import android.content.ComponentCallbacks
import android.content.res.Configuration

class ConfigurationListener(val callback: (Configuration) -> Unit) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        callback(newConfig)
    }

    override fun onLowMemory() {
    }
}
