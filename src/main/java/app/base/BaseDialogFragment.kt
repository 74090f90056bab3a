package app.base

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base of the app's dialogs: a [DialogFragment] whose members are injected when it is attached,
 * and the injector of the fragments it hosts.
 */
abstract class BaseDialogFragment : DialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so members are set before the dialog is created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
