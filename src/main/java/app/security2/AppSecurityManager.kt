/*
 * Keeps the PIN state and the biometric-login switch as state flows seeded from stored
 * preferences. The two properties read and write those flows through flowDelegate, and the
 * biometric switch also saves each new value to preferences.
 */
package app.security2

import app.flow.flowDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class AppSecurityManager(val preferences: AppSecurityPrefs) {

    /**
     * loadSecurityStatus runs during construction, which works because preferences is already
     * assigned as a constructor property.
     */
    val securityStatusFlow = MutableStateFlow(loadSecurityStatus())
    var pinState: PinState by flowDelegate(securityStatusFlow)

    /**
     * Biometric login counts as enabled until a value has been stored.
     */
    val biometricLoginFlow =
        MutableStateFlow(preferences.prefs.getBoolean("KEY_IS_BIOMETRIC_LOGIN_ENABLED", true))
    var isBiometricLoginEnabled: Boolean by flowDelegate(
        flow = biometricLoginFlow,
        onWrite = { _: Boolean, value: Boolean ->
            preferences.prefs.edit().putBoolean("KEY_IS_BIOMETRIC_LOGIN_ENABLED", value).apply()
        }
    )

    /**
     * True while a PIN is stored, so the app is locked behind it.
     */
    fun isPinRequired(): Boolean = pinState == PinState.PIN_ENABLED

    /**
     * Only the presence of a stored PIN matters here, never its value.
     */
    fun loadSecurityStatus(): PinState {
        val pin = preferences.prefs.getString("KEY_PIN", null)
        return if (pin != null) {
            PinState.PIN_ENABLED
        } else {
            PinState.NONE
        }
    }
}
