package adapters

import android.graphics.Paint
import android.widget.TextView
import com.lornenix.maxnote.domain.ChecklistItem

/**
 * Binding adapters of the editable checklist row.
 */
object ChecklistItemBindingAdapters {

    /**
     * Strikes the text through while [item] is completed; a null item clears the strike.
     */
    @JvmStatic
    fun setStrikethrough(view: TextView, item: ChecklistItem?) {
        view.paintFlags = if (item?.isCompleted == true) {
            view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}
