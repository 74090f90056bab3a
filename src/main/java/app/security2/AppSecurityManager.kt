package app.security2

import androidx.core.content.edit
import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class AppSecurityManager(private val appSecurityPrefs: AppSecurityPrefs) {

    /**
     * The status is read once at construction; later changes to the stored pin do not reach this
     * flow by themselves.
     */
    private val securityStatusFlow = MutableStateFlow(loadSecurityStatus())
    val appSecurityStatus: PinState by FlowPropertyDelegate(securityStatusFlow)

    /**
     * true is the default when the key was never saved, so biometric login starts enabled.
     */
    private val biometricLoginFlow =
        MutableStateFlow(appSecurityPrefs.prefs.getBoolean("KEY_IS_BIOMETRIC_LOGIN_ENABLED", true))
    /**
     * onWrite saves under the same key the initial value is read from, so reads and writes stay
     * paired.
     */
    val isBiometricLoginEnabled: Boolean by FlowPropertyDelegate(
        flow = biometricLoginFlow,
        onWrite = { _: Boolean, value: Boolean ->
            appSecurityPrefs.prefs.edit { putBoolean("KEY_IS_BIOMETRIC_LOGIN_ENABLED", value) }
        }
    )

    private fun loadSecurityStatus(): PinState {
        val pin = appSecurityPrefs.prefs.getString("KEY_PIN", null)
        // Only the presence of a stored pin matters; its content is not checked here.
        return if (pin != null) {
            PinState.PIN_ENABLED
        } else {
            PinState.NONE
        }
    }
}
