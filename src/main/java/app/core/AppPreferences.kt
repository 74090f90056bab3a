package app.core

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Storage access for the local backup: asks the main activity, which owns the system folder
 * picker, to open it; the backup reads the granted folders through its context.
 */
class AppPreferences(val context: Context) {
    val folderPickerRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
