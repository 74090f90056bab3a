/*
 * Dialog fragment base that inflates layoutId into a Material dialog and returns that same view
 * from onCreateView, so the dialog content also serves as the fragment's view.
 */
package app.injection.android

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.notes.util.DialogUtils

abstract class LayoutDialogFragment(private val layoutId: Int) : BaseDialogFragment() {
    private var dialogView: View? = null

    final override fun createDialog(): Dialog {
        dialogView = requireActivity().layoutInflater.inflate(layoutId, null)
        val builder = DialogUtils.createMaterialDialog(requireContext(), 2)
        builder.setView(dialogView)
        return builder.create()
    }

    /**
     * Returns null when createDialog has not run for this view lifecycle, since dialogView is set
     * only there and cleared in onDestroyView.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = dialogView

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once onDestroyView has run.
        dialogView = null
    }
}
