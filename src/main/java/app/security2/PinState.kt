package app.security2

/** Whether the app is locked with a PIN. */
enum class PinState {
    NONE,
    PIN_ENABLED,
}
