package app.dialog2

/**
 * Owner of a dialog button that asks for storage access.
 */
interface StorageHost {
    fun onDialogButtonClick()
}
