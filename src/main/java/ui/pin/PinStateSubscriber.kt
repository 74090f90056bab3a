/*
 * Drives the PIN screen from the stream of typed text. Each change updates the context button, and
 * a four-character entry is routed by the screen mode. Creating or changing a PIN takes two
 * entries: the first is kept in pinState.firstPin, and the second is compared with it before a
 * salted hash and its salt are saved. Any other full entry is checked against the stored hash, and
 * the mode's action runs only when the hashes match.
 */
package ui.pin

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays

internal fun PinViewModel.subscribeToState() {
        execute(true) {
            pinState.pinText.collect { pin ->
                pinState.contextButtonType = when {
                    pin.isNotEmpty() -> PinFragment.ContextAction.BACKSPACE
                    pinState.isRepeatMode && pinState.mode == PinActionType.ENTER_PIN -> PinFragment.ContextAction.BIOMETRIC
                    else -> PinFragment.ContextAction.NONE
                }
                // Clears the previous success or failure result as soon as the user types again.
                if(pin.isNotEmpty()) {
                    pinState.isPinEntrySuccessful = null
                }
                // Only a full entry goes further. For example, "123" returns here and "1234"
                // continues.
                if (pin.length != 4) return@collect

                fun onFirstPinEntered() {
                    pinState.firstPin = pin
                    execute(false) { processFirstPinEnter() }
                }

                // Stores the new PIN as a salted hash once the repeated entry matches the first one.
                fun onPinRepeated() {
                    if (pin == pinState.firstPin) {
                        // Each saved PIN gets a new 32-byte random salt, so the same PIN is stored
                        // as a different hash each time.
                        val salt = ByteArray(32)
                        SecureRandom().nextBytes(salt)
                        val hash = hashPin(pin, salt)
                        val encodedHash = Base64.encodeToString(hash, Base64.DEFAULT)
                        val encodedSalt = Base64.encodeToString(salt, Base64.DEFAULT)
                        val storage = appSecurityManager.preferences
                        // Hash and salt are saved in separate edits under the keys that the check
                        // below reads back.
                        storage.sharedPreferences.edit().putString("KEY_PIN", encodedHash).apply()
                        storage.sharedPreferences.edit().putString("KEY_SALT", encodedSalt).apply()
                        appSecurityManager.pinState = appSecurityManager.loadSecurityStatus()
                        pinState.isPinEntrySuccessful = true
                        if (pinState.isOldPinEntered) {
                            analytics.logEvent(null, "pin_changed")
                        } else {
                            analytics.logEvent(null, "pin_created")
                        }
                        execute(false) { processPinRepeated() }
                    } else {
                        // A repeat that does not match saves nothing and leaves the stored PIN as
                        // it was.
                        execute(false) { processPinRepeatedClear() }
                    }
                }

                // Branches that take a new PIN return early and skip the hash check. The other
                // modes pick an action that runs only after that check passes.
                val actionToExecute: () -> Unit = when (pinState.mode) {
                    PinActionType.ENTER_PIN -> PinActionTimestampLambda(this@subscribeToState)

                    PinActionType.CREATE_PIN -> {
                        if (!pinState.hasFirstPin) {
                            onFirstPinEntered()
                        } else onPinRepeated()
                        return@collect
                    }

                    PinActionType.CHANGE_PIN -> {
                        when {
                            // Once the old PIN is confirmed, the next entry becomes the new first
                            // PIN and the entry after it is the repeat.
                            pinState.isOldPinEntered && !pinState.hasFirstPin -> {
                                onFirstPinEntered()
                                return@collect
                            }
                            pinState.isOldPinEntered -> {
                                onPinRepeated()
                                return@collect
                            }
                            else -> ProcessOldPinSuccessLambda(this@subscribeToState)
                        }
                    }

                    PinActionType.DELETE_PIN -> PinDeleteLambda(this@subscribeToState)
                    else -> error("Unsupported PIN fragment state")
                }

                // Compares the entered PIN against the stored salted hash.
                val preferences = appSecurityManager.preferences.sharedPreferences
                val storedPin = preferences.getString("KEY_PIN", null)
                val salt = Base64.decode(preferences.getString("KEY_SALT", null), Base64.DEFAULT)
                val storedHash = Base64.decode(storedPin, Base64.DEFAULT)
                // Hashes the typed PIN with the stored salt. Equal byte arrays mean the PIN
                // matches.
                if (Arrays.equals(storedHash, hashPin(pin, salt!!))) {
                    actionToExecute()
                } else
                    execute(false) { processValidPinOrShowError() }
            }
        }
    }

// Salted SHA-256 hash of the PIN; falls back to SHA where SHA-256 is unavailable.
private fun hashPin(pin: String, salt: ByteArray): ByteArray {
    // PIN bytes come first and the salt second, and verification must use the same order. "1234"
    // with a 32-byte salt gives 36 input bytes, and SHA-256 returns 32 bytes.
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
