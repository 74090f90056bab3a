package app.injection.android

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * [InjectingFragment] is a [Fragment] whose members are injected when it is attached
 * and whose view is inflated from [layoutId].
 */
abstract class InjectingFragment(private val layoutId: Int) : Fragment(), HasAndroidInjector {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so members are set before the base class attach logic continues.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * attachToRoot is false: the container only supplies layout params, and the fragment manager
     * adds the view itself.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(layoutId, container, false)
}
