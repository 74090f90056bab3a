package app.injection.android

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.notes.util.DialogUtils

abstract class LayoutDialogFragment(private val layoutId: Int) : cj.b_2() {
    private var dialogView: View? = null

    final override fun O0(): Dialog {
        // Inflated without a parent because the view becomes the dialog content.
        dialogView = F0().layoutInflater.inflate(layoutId, null)
        val builder = DialogUtils.create(H0(), 2)
        builder.a.r = dialogView
        return builder.a()
    }

    final override fun q0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = dialogView

    final override fun s0() {
        super.s0()
        // Drops the view reference once s0 has run.
        dialogView = null
    }
}
