package app.injection.android

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.j1_2
import app.navigation.fragments.BaseFragment
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * [InjectingFragment] is a [BaseFragment] whose members are injected when it is attached
 * and whose view is inflated from [layoutId].
 */
abstract class InjectingFragment(private val layoutId: Int) : BaseFragment(), bj.b_2 {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun d(): DispatchingAndroidInjector<Any> = androidInjector

    override fun o0(context: Context) {
        // Runs before super.o0, so members are set before the base class attach logic continues.
        j1_2.u(this)
        super.o0(context)
    }

    /**
     * attachToRoot is false: the container only supplies layout params, and the fragment manager
     * adds the view itself.
     */
    final override fun q0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(layoutId, container, false)
}
