/*
 * Picks the app's first screen at startup. Once injection supplies the view-model factory and
 * router, the security manager's pin state decides whether the notes screen or PIN entry becomes
 * the new root. A depth-axis shared-axis enter transition is configured when the fragment is
 * created.
 */
package com.lornenix.maxnote.ui.initialization

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewGroupCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.injection.android.InjectingFragment as BaseFragment
import com.google.android.material.transition.MaterialSharedAxis
import com.google.android.material.transition.ScaleProvider
import com.lornenix.maxnote.R
import javax.inject.Inject
import navigation.NotesFragmentProvider
import app.navigation.fragments.PinScreenFragmentProvider
import ui.pin.PinActionType
import app.security2.PinState
import app.security.SecurityBoundComponent
import com.github.terrakok.cicerone.Router

class InitializationFragment : BaseFragment(R.layout.fragment_initialization) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily through the injected factory, so it must not be read before injection has
     * filled viewModelFactory.
     */
    private val viewModel: SecurityBoundComponent by viewModels { viewModelFactory }

    @Inject
    lateinit var router: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Marks the root as a transition group so the shared-axis transition animates it as one
        // unit rather than child by child.
        ViewGroupCompat.setTransitionGroup(view as ViewGroup, true)
        // Skipped when state is restored so recreation doesn't replace the root screen again.
        if (savedInstanceState == null) {
            router.newRootScreen(
                when (viewModel.appSecurityManager.pinState) {
                    PinState.NONE -> NotesFragmentProvider
                    PinState.PIN_ENABLED -> PinScreenFragmentProvider(PinActionType.ENTER_PIN)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On the Z axis, moving forward; the cast requires the primary provider to be a
        // ScaleProvider, and an end scale of 2.0 grows outgoing content to double size.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 450L
            (primaryAnimatorProvider as ScaleProvider).outgoingEndScale = 2.0f
        }
    }
}
