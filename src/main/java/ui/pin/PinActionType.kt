package ui.pin

/**
 * What the PIN screen is opened for; it travels in the fragment's arguments.
 */
enum class PinActionType {
    CREATE_PIN,
    CHANGE_PIN,
    DELETE_PIN,
    ENTER_PIN
}
