/*
 * A FrameLayout that inflates the action row layout into itself and exposes its binding.
 */
package action

import android.content.Context
import android.widget.FrameLayout
import com.lornenix.maxnote.databinding.ViewActionBinding

class ActionView : FrameLayout {

    constructor(context: Context) : super(context, null, 0, 0)

    val binding: ViewActionBinding = ViewActionBinding.inflate(android.view.LayoutInflater.from(context), this, true)
}
