package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * [BaseDialogFragment] is a [DialogFragment] whose members are injected when it is attached and
 * whose dialog comes from [createDialog].
 */
abstract class BaseDialogFragment : DialogFragment(), HasAndroidInjector {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialog()

    /**
     * Builds the dialog; without an override it is the plain dialog of [DialogFragment].
     */
    open fun createDialog(): Dialog = super.onCreateDialog(null)
}
