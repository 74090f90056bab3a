/*
 * Runs a PIN keypad screen whose behaviour depends on a PinActionType read from the fragment
 * arguments. onCreate picks transitions for that mode and sets up the shared PinViewModel state
 * once per ViewModel. onViewCreated routes the digit keys and the context key into the ViewModel.
 * It then collects the state's flows to drive the labels, the four indicator dots, vibration,
 * navigation and the biometric prompt. A successful biometric prompt records the current time as
 * the last action time, marks the entry successful and runs the same success processing as a
 * correct PIN.
 */
package ui.pin

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import biometric.AuthPromptErrorException
import biometric.authenticate
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.MaterialSharedAxis
import com.google.android.material.transition.SlideDistanceProvider
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentPinBinding
import app.notes.util.AnalyticsLogger
import app.injection.android.InjectingFragment as BaseFragment
import app.callbacks.setSelectableItemBackgroundBorderless
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import app.flow.collectWhenStarted
import app.insets.systemBarsInsets
import navigation.NotesFragmentProvider as MainScreen
import app.notes.util.DialogUtils
import app.platform.ContextUtil
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.gradient.ColorRangeSource
import app.util2.getColorCompat
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import app.ui.effects.AnimatedColor
import app.database2.InterfaceSettingsPrefs
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import taskexec.MainThread

class PinFragment : BaseFragment(R.layout.fragment_pin), ScrollBehaviorProvider, ColorRangeSource {

    companion object {
        /**
         * Argument key read by pinAction; the arguments must hold a PinActionType under it before
         * onCreate runs.
         */
        private const val KEY_PIN_SCREEN_MODE = "KEY_PIN_SCREEN_MODE"
    }

    /**
     * Chooses what the key beside the digits shows and does; NONE uses a transparent color as its
     * image, so the key looks empty and its click does nothing.
     */
    enum class ContextAction(@DrawableRes val iconRes: Int) {
        BIOMETRIC(R.drawable.ic_fingerprint_48),
        BACKSPACE(R.drawable.ic_backspace_32),
        NONE(android.R.color.transparent)
    }

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentBindingProperty<FragmentPinBinding>()

    override fun getScrollBehavior(): ScrollBehavior = ScrollBehavior.VISIBLE

    /**
     * Built lazily by the injected factory, so it must not be touched before injection has filled
     * viewModelFactory.
     */
    internal val viewModel: PinViewModel by viewModels { viewModelFactory }

    /* PREVIEW */
    override fun getHideSignal(): Flow<Boolean>? = null

    override fun getAppBar(): View = previewView

    /**
     * Built once per fragment instance on first access and needs an attached context and valid
     * arguments; the back button is hidden only when entering a PIN.
     */
    private val previewView: SettingsAppBarView by lazy {
        SettingsAppBarView(requireContext()).apply {
            backButtonVisible = pinAction != PinActionType.ENTER_PIN
            extraBottomPaddingDp = interfaceSettingsPrefs.appBarPaddingDp
            clickListener = AppBarClickReference(this@PinFragment)
        }
    }

    override fun refresh() {

    }

    override fun getRange(): Pair<Float, Float> {
        // A fixed pair returned on every call, independent of mode or state.
        return 0.5f to 0.3f
    }
    /* PREVIEW FINISH */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Entering a PIN leaves with a 200dp vertical slide and arrives along the Z axis; the cast
        // relies on the Y-axis shared-axis transition using a slide-distance provider as its
        // primary animator.
        if (pinAction == PinActionType.ENTER_PIN) {
            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
                duration = 450L
                (primaryAnimatorProvider as SlideDistanceProvider).setSlideDistance(
                    DialogUtils.dpToPxInt(requireContext(), 200).toInt()
                )
            }
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = 450L
            }
        } else {
            setDefaultTransitions()
        }

        viewModel.pinState.apply {
            // canAuthenticate() with no arguments; any result other than BIOMETRIC_SUCCESS, such
            // as missing hardware or nothing enrolled, counts as no fingerprint.
            val canScanFingerprint = with(BiometricManager.from(requireContext())) {
                when (canAuthenticate()) {
                    BiometricManager.BIOMETRIC_SUCCESS -> true
                    else -> false
                }
            }
            // The loading flag is set after setup, so a recreated fragment that gets the same
            // ViewModel skips it; mode and isRepeatMode are set first so subscribeToState and
            // updateGuidanceText see them.
            if (!viewModel.loading) {
                // the state is initialized only once per ViewModel
                mode = pinAction
                // isRepeatMode holds whether biometrics were available and biometric login was on
                // when the state was first set up; later changes are not picked up here.
                isRepeatMode = canScanFingerprint && viewModel.appSecurityManager.isBiometricLoginEnabled
                viewModel.subscribeToState()
                viewModel.updateGuidanceText()
                viewModel.loading = true
            }
        }

        // Logged only on a fresh creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_pin")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViewTransitions()

        /* PADDING AND INSETS */
        binding.rootLayout.applyWindowInsets { insetView, insets, paddings ->
            insetView.applyPadding(paddings, insets.systemBarsInsets())
            insets
        }

        // previewView is created only once, so the padding preference is read again for each new
        // view.
        previewView.extraBottomPaddingDp = interfaceSettingsPrefs.appBarPaddingDp

        // The list index is the digit, so button0 sends 0 and button9 sends 9 to PinDigitListener.
        listOf(
            binding.keys.button0, binding.keys.button1, binding.keys.button2, binding.keys.button3,
            binding.keys.button4, binding.keys.button5, binding.keys.button6, binding.keys.button7,
            binding.keys.button8, binding.keys.button9
        ).forEachIndexed { i, button ->
            with(button) {
                // Ripple feedback is added in every mode except plain PIN entry.
                if (pinAction != PinActionType.ENTER_PIN) {
                    setSelectableItemBackgroundBorderless()
                }
                setOnClickListener(PinDigitListener(this@PinFragment, i))
            }
        }

        binding.keys.contextButton.setOnClickListener {
            // The action is decided by the state value at click time; the biometric prompt opens
            // only while the fragment is resumed.
            when (viewModel.pinState.contextButtonTypeState.value) {
                ContextAction.BIOMETRIC -> if (isResumed) startBiometric()
                ContextAction.BACKSPACE -> viewModel.onBackspaceClicked()
                ContextAction.NONE -> {
                }
            }
        }

        viewModel.pinState.guidanceText.collectWhenStarted(viewLifecycleOwner) {
            binding.preview.guidanceLabel.setText(it)
        }

        viewModel.pinState.pinText.collectWhenStarted(viewLifecycleOwner) {
            // A PIN of "12" colors the first two dots and clears the last two; any length from 4
            // up colors all four.
            firstIndicatorAnimator.animateTo(if (it.length >= 1) textThemeColor else Color.TRANSPARENT)
            secondIndicatorAnimator.animateTo(if (it.length >= 2) textThemeColor else Color.TRANSPARENT)
            thirdIndicatorAnimator.animateTo(if (it.length >= 3) textThemeColor else Color.TRANSPARENT)
            fourthIndicatorAnimator.animateTo(if (it.length >= 4) textThemeColor else Color.TRANSPARENT)
        }

        viewModel.pinState.pinEntrySuccessfulState.collectWhenStarted(viewLifecycleOwner) {
            when (it) {
                // null means no result yet, so the label is cleared; true and false set text and
                // color.
                null -> binding.preview.resultLabel.text = ""
                true -> {
                    binding.preview.resultLabel.setText(R.string.pin_success)
                    binding.preview.resultLabel.setTextColor(successColor)
                }
                false -> {
                    binding.preview.resultLabel.setText(R.string.pin_wrong)
                    binding.preview.resultLabel.setTextColor(errorColor)
                }
            }
        }

        // contextButtonType
        viewModel.pinState.contextButtonTypeState.collectWhenStarted(viewLifecycleOwner) {
            binding.keys.contextButton.setImageResource(it.iconRes)
            // The key loses its background when it shows nothing or when a PIN is being entered,
            // and otherwise gets the borderless ripple.
            if (it == ContextAction.NONE || pinAction == PinActionType.ENTER_PIN) {
                binding.keys.contextButton.background = null
            } else {
                binding.keys.contextButton.setSelectableItemBackgroundBorderless()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pinState.wrongPinEvent.collect {
                // A true event vibrates with 80 and a false one with 20.
                if (it) ContextUtil.vibrate(requireContext(), 80)
                else ContextUtil.vibrate(requireContext(), 20)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each error event opens the biometric prompt; unlike the context key, there is no
            // isResumed check here.
            viewModel.pinState.pinEnterErrorEvent.collect {
                startBiometric()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pinState.pinEnterSuccessEvent.collect {
                // newRootScreen replaces the whole navigation stack with the notes screen, so the
                // PIN screen cannot be returned to.
                router.newRootScreen(MainScreen)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pinState.pinRepeatedEvent.collect {
                // A repeated PIN closes this screen through the activity's back handling.
                requireActivity().onBackPressed()
            }
        }

        // Opens the prompt automatically only on a fresh creation in ENTER_PIN mode with
        // biometrics set up at state setup, and only if a PIN is currently required.
        if (savedInstanceState == null && pinAction == PinActionType.ENTER_PIN && viewModel.pinState.isRepeatMode) {
            if (viewModel.appSecurityManager.isPinRequired()) {
                // Posted so the prompt starts after view creation has finished rather than during
                // it.
                MainThread.post { startBiometric() }
            }
        }
    }

    /**
     * Read on every access; arguments must hold a PinActionType under this key or the access
     * throws.
     */
    val pinAction: PinActionType
        get() = requireArguments().getSerializable(KEY_PIN_SCREEN_MODE) as PinActionType

    /**
     * Resolved on first use; they are first needed when the state collectors run, after the
     * fragment is attached.
     */
    private val successColor by lazy { getColorCompat(R.color.colorSuccess, this) }

    private val errorColor by lazy { getColorCompat(R.color.colorError, this) }

    private val textThemeColor by lazy { getColorCompat(R.color.textTheme, this) }

    private val animDuration by lazy { resources.getInteger(R.integer.pin_anim_duration).toLong() }

    /**
     * Each dot animator starts transparent and is created on the first pinText emission, holding
     * the indicator view from the binding at that moment.
     */
    private val firstIndicatorAnimator by lazy {
        AnimatedColor(
            currentColor = Color.TRANSPARENT,
            duration = animDuration,
            onColorChanged = CardBackgroundSetterA(binding.preview.indicator1),
            interpolatorFactory = DecelerateInterpolatorProviderA
        )
    }

    private val secondIndicatorAnimator by lazy {
        AnimatedColor(
            currentColor = Color.TRANSPARENT,
            duration = animDuration,
            onColorChanged = CardBackgroundSetterB(binding.preview.indicator2),
            interpolatorFactory = DecelerateInterpolatorProviderB
        )
    }

    private val thirdIndicatorAnimator by lazy {
        AnimatedColor(
            currentColor = Color.TRANSPARENT,
            duration = animDuration,
            onColorChanged = CardBackgroundSetterC(binding.preview.indicator3),
            interpolatorFactory = DecelerateInterpolatorProviderC
        )
    }

    private val fourthIndicatorAnimator by lazy {
        AnimatedColor(
            currentColor = Color.TRANSPARENT,
            duration = animDuration,
            onColorChanged = CardBackgroundSetterD(binding.preview.indicator4),
            interpolatorFactory = DecelerateInterpolatorProviderD
        )
    }

    private fun startBiometric() {
        // Weak biometrics only; a negative button text is supplied because device credentials are
        // not among the allowed authenticators.
        val biometricPrompt = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name))
            .setNegativeButtonText(getString(android.R.string.cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .setSubtitle(getString(R.string.tap_the_fingerprint_scanner))
            .build()

        // Runs in the fragment's scope, not the view's, so it is not cancelled when only the view
        // is destroyed.
        lifecycleScope.launch {
            try {
                // Suspends until the prompt ends; an AuthPromptErrorException, such as a cancel,
                // returns without changing any state.
                authenticate(biometricPrompt, this@PinFragment)
            } catch (e: AuthPromptErrorException) {
                // не успешная попытка
                return@launch
            }
            with(viewModel) {
                // One timestamp goes both to the observer in memory and to preferences under
                // KEY_LAST_ACTION_TIME_MS, and apply() writes the preference asynchronously.
                val lastActionTimeMs = System.currentTimeMillis()
                appSecurityObserver.lastActionTime = lastActionTimeMs
                appSecurityObserver.preferences.sharedPreferences.edit()
                    .putLong("KEY_LAST_ACTION_TIME_MS", lastActionTimeMs)
                    .apply()
                // Marked successful before processPinEnterSuccess runs, matching the state a
                // correct PIN would leave.
                pinState.isPinEntrySuccessful = true
                execute(false) { processPinEnterSuccess() }
            }
        }
    }
}
