package app.notes.util

import androidx.fragment.app.DialogFragment

/**
 * Receives the button clicks of the app's dialogs; each dialog reports itself, so one listener
 * can tell them apart. Every callback does nothing unless overridden.
 */
interface UniversalDialogListener {
    fun onPrimaryAction(dialogFragment: DialogFragment) {}

    fun onSecondaryAction(dialogFragment: DialogFragment) {}

    fun onDialogAction(dialogFragment: DialogFragment) {}
}
