package ui.pin

/** What the PIN screen is opened for. */
enum class PinActionType {
    ENTER_PIN,
    CREATE_PIN,
    CHANGE_PIN,
    DELETE_PIN,
}
