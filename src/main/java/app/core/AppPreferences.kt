package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Storage access for the local backup: asks the main activity, which owns the system folder
 * picker, to open it.
 */
class AppPreferences {
    val folderPickerRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
