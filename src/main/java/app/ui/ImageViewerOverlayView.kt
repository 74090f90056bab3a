/*
 * Overlay of viewer controls. It inflates its own binding into itself and wires the open, save,
 * share and delete buttons to one action listener. It also exposes first-page and last-page
 * buttons whose visibility and click callbacks the host sets. Its root layout pads itself by the
 * display cutout insets plus navigationBarsInsets each time the insets callback runs.
 */
package app.ui

import action.MenuItemModel
import android.content.Context
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import bindings.BindingInflater
import action.NoteAction
import util.ContextUtil
import com.lornenix.maxnote.R
import app.ui.formatcolor.LongClickDispatcher
import com.lornenix.maxnote.databinding.ViewImageViewerOverlayBinding

class ImageViewerOverlayView(context: Context) : FrameLayout(context) {

    companion object {
        const val INDEX_NONE = 0
    }

    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child
     * during construction; the cast restores the concrete binding type.
     */
    val binding = BindingInflater(ViewImageViewerOverlayBinding::class.java).let {
        val binding = it.inflate(ContextUtil.layoutInflater(context), this, true)
        return@let binding as ViewImageViewerOverlayBinding
    }
    /**
     * The host sets this value, and the insets callback reads it each time it runs rather than at
     * assignment.
     */
    var navigationBarsInsets: Insets = Insets.NONE

    @Suppress("UNCHECKED_CAST")
    fun setActionListener(listener: ((MenuItemModel) -> Unit)) {
        binding.openButton.setOnClickListener { listener(NoteAction.OPEN_WITH) }
        binding.saveButton.setOnClickListener { listener(NoteAction.SAVE_TO_DOWNLOADS) }
        binding.shareButton.setOnClickListener(AppBarClickListener(0, listener as (Any) -> Unit))
        // A plain tap on delete only shows a hint toast; the action itself goes through
        // LongClickDispatcher on a long press.
        binding.deleteButton.setOnClickListener { ContextUtil.showToast(context, R.string.long_tap_to_delete, 0) }
        binding.deleteButton.setOnLongClickListener(LongClickDispatcher(3, listener))
    }

    fun setFirstPageButtonVisible(visible: Boolean) {
        binding.firstPageButtonBackground.isVisible = visible
    }

    fun setLastPageButtonVisible(visible: Boolean) {
        binding.lastPageButtonBackground.isVisible = visible
    }

    fun setOnFirstPageClickListener(listener: (() -> Unit)) {
        // The first-page and last-page buttons use different listener classes, each with kind 0,
        // and both simply call the given callback.
        binding.firstPageButton.setOnClickListener(ProfileClickListener(listener, 0))
    }

    fun setOnLastPageClickListener(listener: (() -> Unit)) {
        binding.lastPageButton.setOnClickListener(BackupClickListener(listener, 0))
    }

    init {
        binding.rootLayout.applyWindowInsets { view, insets, padding ->
            val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // The two inset sources are added edge by edge; for example, a cutout top of 40 and a
            // navigationBarsInsets bottom of 48, with all other edges 0, give insets of top 40 and
            // bottom 48.
            view.applyPadding(
                rect = padding,
                insets = Insets.of(
                    /* left = */ cutout.left + navigationBarsInsets.left,
                    /* top = */ cutout.top + navigationBarsInsets.top,
                    /* right = */ cutout.right + navigationBarsInsets.right,
                    /* bottom = */ cutout.bottom + navigationBarsInsets.bottom
                )
            )
            // The insets are returned unchanged.
            return@applyWindowInsets insets
        }
    }
}
