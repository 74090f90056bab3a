/*
 * Shows and edits the app's security settings: PIN status, biometric login, and buttons to create,
 * change or delete a PIN. Create and change navigate through the router to a pin screen, while the
 * biometric card flips a flag on AppSecurityManager and the status card and delete button hand off
 * to PinClickListener. The screen then redraws from the manager's security status and biometric
 * flows rather than from the click handlers. The fragment also gives the host its own app bar, a
 * scroll behavior and a reachability flag.
 */
package app.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import analytics.BooleanSource
import app.injection.android.InjectingFragment as BaseFragment
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import app.gradient.ColorRangeSource
import app.flow.collectWhenStarted
import app.notes.util.AnalyticsLogger
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.security2.AppSecurityManager
import app.security2.PinState
import app.navigation.fragments.PinScreenFragmentProvider
import app.insets.systemBarsInsets
import app.core.ThemeSettings
import ui.pin.PinActionType
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyNestedScrollEdgeColor
import app.util2.ColorUtils
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentSettingsAppSecurityBinding
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SettingsAppSecurityFragment : BaseFragment(R.layout.fragment_settings_app_security), ScrollBehaviorProvider,
    BooleanSource, ColorRangeSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    /**
     * analytics is read in onCreate, so it must be injected by then.
     */
    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var router: Router


    @Inject
    lateinit var appSecurityManager: AppSecurityManager

    private val binding: FragmentSettingsAppSecurityBinding by FragmentBindingProperty()
    private val viewModel: EmptyViewModel by viewModels { viewModelFactory }
    /**
     * Lazy, so the view is built only once a context exists; the first access from getAppBar or
     * onViewCreated creates it.
     */
    private val appBarView: SettingsAppBarView by lazy {
        SettingsAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(uiSettingsService.textScale)
            setClickListener(::onAppBarViewClick)
        }
    }

    override fun getScrollBehavior(): ScrollBehavior = ScrollBehavior.VISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with prepareViewTransitions in onViewCreated, which holds the enter transition
        // until the view exists.
        setDefaultTransitions()

        // Logging only when there is no saved state counts one open per visit, not one for each
        // recreation after rotation or restore.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_app_security")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViewTransitions()

        binding.settingsScrollView.addBottomPaddingDp(uiSettingsService.textScale)
        // The system bar insets are applied on top of the paddings passed in, and the insets are
        // returned unchanged.
        binding.settingsScrollView.applyWindowInsets { insetView, insets, paddings ->
            insetView.applyPadding(paddings, insets.systemBarsInsets())
            insets
        }

        // The header and the scroll edge share one color, picked from the theme's main color for
        // large text.
        val textSize = TextSizeEnum.LARGE
        val color = ColorUtils.pickForTextSize(uiSettingsService.mainColor, textSize)
        binding.settingsScrollView.applyNestedScrollEdgeColor(color)
        binding.header.setTextColor(color)

        appBarView.setExtraBottomPaddingDp(uiSettingsService.textScale)

        binding.statusCard.title.setText(R.string.status)
        binding.statusCard.root.setOnClickListener(PinClickListener(this, 0))

        binding.biometricCard.title.setText(R.string.biometric_login)
        binding.biometricCard.root.setOnClickListener {
            // This only flips the flag; the card's text and icon change when biometricLoginFlow
            // emits.
            appSecurityManager.isBiometricLoginEnabled = !appSecurityManager.isBiometricLoginEnabled
        }

        binding.createPinButton.setOnClickListener {
            router.navigateTo(PinScreenFragmentProvider(PinActionType.CREATE_PIN))
        }

        binding.changePinButton.setOnClickListener {
            router.navigateTo(PinScreenFragmentProvider(PinActionType.CHANGE_PIN))
        }

        binding.deletePinButton.setOnClickListener(PinClickListener(this, 1))

        // NONE shows only the create button, PIN_ENABLED shows change and delete, and any other
        // state hides all three.
        appSecurityManager.securityStatusFlow.collectWhenStarted(this) { pinStatus ->
            binding.statusCard.icon.setImageResource(pinStatus.iconRes)
            binding.statusCard.value.setText(pinStatus.stringRes)
            binding.createPinButton.isVisible = pinStatus == PinState.NONE
            binding.changePinButton.isVisible = pinStatus == PinState.PIN_ENABLED
            binding.deletePinButton.isVisible = pinStatus == PinState.PIN_ENABLED
        }

        // The first draw is not animated so the current state appears at once; later flow values
        // animate the icon.
        updateBiometricState(appSecurityManager.isBiometricLoginEnabled, false)

        appSecurityManager.biometricLoginFlow.collectWhenStarted(this) { isEnabled ->
            updateBiometricState(isEnabled, true)
        }
    }

    private fun onAppBarViewClick(view: View, action: SettingsAppBarViewAction) {
        when (action) {
            // Only BACK is handled; every other action is ignored.
            SettingsAppBarViewAction.BACK -> requireActivity().onBackPressed()
            else -> Unit
        }
    }

    private fun updateBiometricState(isEnabled: Boolean, isAnimated: Boolean) {
        binding.biometricCard.value.setText(if (isEnabled) R.string.enabled else R.string.disabled)
        binding.biometricCard.icon.setImageResourceAnimated(
            if (isEnabled) R.drawable.ic_fingerprint_48 else R.drawable.ic_fingerprint_off, isAnimated, false
        )
    }

    override fun getHideSignal(): Flow<Boolean>? = null

    override fun getAppBar(): View = appBarView

    /**
     * Reads the reachability preference, which is true when it has never been set.
     */
    override fun isChecked(): Boolean {
        return uiSettingsService.reachabilitySettings.prefs
            .getBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", true)
    }

    override fun refresh() = Unit
}
