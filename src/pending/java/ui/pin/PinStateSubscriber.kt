package ui.pin

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import kotlinx.coroutines.launch

fun PinViewModel.subscribeToState() {
        scope.launch {
            pinState.pinText.collect { pin ->
                pinState.contextButtonType = when {
                    pin.isNotEmpty() -> PinFragment.ContextAction.BACKSPACE
                    pinState.isRepeatMode && pinState.mode == PinActionType.ENTER_PIN -> PinFragment.ContextAction.BIOMETRIC
                    else -> PinFragment.ContextAction.NONE
                }
                if(pin.isNotEmpty()) {
                    pinState.setPinEntrySuccessful(null)
                }
                if (pin.length != 4) return@collect

                fun onFirstPinEntered() {
                    pinState.firstPin = pin
                    launchAction(false) { processFirstPinEnter() }
                }

                // Stores the new PIN as a salted hash once the repeated entry matches the first one.
                fun onPinRepeated() {
                    if (pin == pinState.firstPin) {
                        val salt = ByteArray(32)
                        SecureRandom().nextBytes(salt)
                        val hash = hashPin(pin, salt)
                        val encodedHash = Base64.encodeToString(hash, Base64.DEFAULT)
                        val encodedSalt = Base64.encodeToString(salt, Base64.DEFAULT)
                        val storage = appSecurityPrefs.storage
                        storage.preferences.edit().putString("KEY_PIN", encodedHash).apply()
                        storage.preferences.edit().putString("KEY_SALT", encodedSalt).apply()
                        appSecurityPrefs.securityState = appSecurityPrefs.calculateSecurityState()
                        pinState.setPinEntrySuccessful(true)
                        if (pinState.isOldPinVerified) {
                            analytics.logEvent(null, "pin_changed")
                        } else {
                            analytics.logEvent(null, "pin_created")
                        }
                        launchAction(false) { onNewPinSaved() }
                    } else {
                        launchAction(false) { onPinsMismatch() }
                    }
                }

                val actionToExecute: () -> Unit = when (pinState.mode) {
                    PinActionType.ENTER_PIN -> this@subscribeToState::onPinEnterComplete

                    PinActionType.CREATE_PIN -> {
                        if (!pinState.hasFirstPin()) {
                            onFirstPinEntered()
                        } else onPinRepeated()
                        return@collect
                    }

                    PinActionType.CHANGE_PIN -> {
                        when {
                            pinState.isOldPinVerified && !pinState.hasFirstPin() -> {
                                onFirstPinEntered()
                                return@collect
                            }
                            pinState.isOldPinVerified -> {
                                onPinRepeated()
                                return@collect
                            }
                            else -> this@subscribeToState::processOldPinSuccess
                        }
                    }

                    PinActionType.DELETE_PIN -> this@subscribeToState::deletePin
                    else -> error("Unsupported PIN fragment state")
                }

                // Compares the entered PIN against the stored salted hash.
                val preferences = appSecurityPrefs.storage.preferences
                val storedPin = preferences.getString("KEY_PIN", null)
                val salt = Base64.decode(preferences.getString("KEY_SALT", null), Base64.DEFAULT)
                val storedHash = Base64.decode(storedPin, Base64.DEFAULT)
                if (Arrays.equals(storedHash, hashPin(pin, salt!!))) {
                    actionToExecute()
                } else
                    launchAction(false) { processValidPinOrShowError() }
            }
        }
    }

// Salted SHA-256 hash of the PIN; falls back to SHA where SHA-256 is unavailable.
private fun hashPin(pin: String, salt: ByteArray): ByteArray {
    val saltedPin = pin.toByteArray(Charsets.UTF_8) + salt
    val messageDigest = try {
        MessageDigest.getInstance("SHA-256")
    } catch (e: NoSuchAlgorithmException) {
        MessageDigest.getInstance("SHA")
    }
    return with(messageDigest) {
        update(saltedPin)
        digest()
    }
}
