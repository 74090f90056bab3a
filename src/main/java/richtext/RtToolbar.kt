package richtext

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * The format toolbar that an editor row registers with its [EditorStateListener]; it forwards the
 * effects chosen on it to that listener.
 */
class RtToolbar(context: Context) : View(context) {

    var listener: EditorStateListener? = null
        private set

    init {
        id = generateViewId()
    }

    fun setToolbarListener(listener: EditorStateListener) {
        this.listener = listener
    }

    fun setToolbarContainer(container: ViewGroup?) = Unit
}
