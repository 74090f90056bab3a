/*
 * Gives dialog fragments a listener taken from the hosting activity's fragments at attach time, so
 * subclasses can use listener only after onAttach has run.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialogFragment
import app.notes.util.UniversalDialogListener

abstract class ListenerFragment : BaseDialogFragment() {

    lateinit var listener: UniversalDialogListener

    /**
     * When true the last matching fragment is chosen, otherwise the first.
     */
    val pickLast = true

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragmentManager = requireActivity().supportFragmentManager
        val listeners = fragmentManager.fragments.filterIsInstance<UniversalDialogListener?>()
        // Attaching fails with IllegalStateException when no fragment implements the interface.
        listener = (if (pickLast) listeners.lastOrNull() else listeners.firstOrNull())
            ?: error("UniversalDialogListener must be nonnull")
    }
}
