package messages

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Messages for the snackbar of the main screen, as string resources. The activity shows them while
 * it is started; a few sent meanwhile wait in the buffer.
 */
class SnackbarService {
    val messages = MutableSharedFlow<Int>(extraBufferCapacity = 8)
}
