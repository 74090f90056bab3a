package selection

import androidx.recyclerview.widget.RecyclerView
import app.livedata.FocusState
import com.lornenix.maxnote.views.Editor

/**
 * The editor's selection listener: what [Editor.onSelectionChanged] reads when the selection moves,
 * namely the row holding the editor (its adapter position), the focus state that keeps the
 * selection of the focused row, and the editor itself.
 */
class SelectionChangeCallbackHolder(
    val viewHolder: RecyclerView.ViewHolder,
    val focusedPositionHelper: FocusState,
    val editor: Editor,
) : Editor.EditorSelectionListener
