/*
 * Settings screen for reachability options. On first creation it logs an open event and, after a
 * short delay, marks the tracker controller's state active. Its view tints the header, the four
 * type radio buttons and the three checkboxes with one main color. It then checks the radio button
 * for the stored reachability type and binds each checkbox to a boolean preference that defaults
 * to true and is rewritten on every toggle. The app bar view is built lazily and sends its BACK
 * action to the activity. The controller is deactivated only when the fragment itself is being
 * removed.
 */
package app.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentSettingsReachabilityBinding
import app.util2.ColorUtils
import app.injection.android.InjectingFragment as BaseFragment
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import androidx.core.content.edit
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.Flow
import app.util2.getColorCompat
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyCompoundButtonTint
import app.ui.effects.applyNestedScrollEdgeColor
import reachability.ReachabilityType
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction
import app.gradient.ColorRangeSource
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.init.AppPreferences
import app.database2.InterfaceSettingsPrefs
import app.database2.ReachabilitySettingsPrefs
import app.notes.util.AnalyticsLogger
import analytics.TrackerController
import analytics.BooleanSource
import app.core.ThemeSettings
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReachabilityFragment : BaseFragment(R.layout.fragment_settings_reachability), ScrollBehaviorProvider, BooleanSource, ColorRangeSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var reachabilityController: TrackerController

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var reachabilitySettingsPrefs: ReachabilitySettingsPrefs

    /**
     * Resolved lazily through the injected factory, so viewModelFactory must be injected before
     * the first access.
     */
    private val viewModel: EmptyViewModel by viewModels { viewModelFactory }
    private val bindingProperty = FragmentBindingProperty<FragmentSettingsReachabilityBinding>()
    private val binding: FragmentSettingsReachabilityBinding by bindingProperty

    /**
     * Always true, so the activation coroutine in onCreate runs on every first creation.
     */
    override fun isChecked(): Boolean {
        return true
    }

    override fun refresh() {
    }

    /**
     * Returns the supertype's default range unchanged.
     */
    override fun getRange(): Pair<Float, Float> {
        return super.getRange()
    }

    /**
     * The app bar stays visible here, and there is no hide signal to observe.
     */
    override fun getScrollBehavior(): ScrollBehavior = ScrollBehavior.VISIBLE
    override fun getHideSignal(): Flow<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitions()
        // savedInstanceState is null only on a fresh creation, so recreating the fragment from
        // saved state does not log the event or activate reachability again.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_reachability")
            if (isChecked()) {
                // Activates reachability shortly after the screen is opened
                lifecycleScope.launch {
                    // The 50 ms delay runs in lifecycleScope, so it is cancelled if the fragment
                    // is destroyed before it ends and the state is then left untouched.
                    delay(50)
                    val reachabilityState = reachabilityController.state
                    // Both state flags are set before the activation event is logged.
                    reachabilityState.active = true
                    reachabilityState.activeState = true
                    reachabilityController.analytics.logEvent(null, "reachability_activated")
                }
            }
        }
    }

    override fun getAppBar(): View {
        return lazyContentView
    }

    /**
     * requireContext() throws before the fragment is attached, so the first access, through
     * getAppBar or onViewCreated, must come after attach.
     */
    private val lazyContentView: SettingsAppBarView by lazy {
        SettingsAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener(this@ReachabilityFragment::onAppBarViewClick)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViewTransitions()

        binding.run {
            settingsScrollView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            // System-bar insets are added on top of the stored paddings, and the insets are
            // returned unchanged so later listeners still receive them.
            settingsScrollView.applyWindowInsets { insetView, insets, paddings ->
                insetView.applyPadding(paddings, insets.getInsets(WindowInsetsCompat.Type.systemBars()))
                insets
            }

            // One color, picked for LARGE text, tints the scroll edge, the header and every radio
            // button and checkbox below.
            val mainColor = ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)
            val textLightColor = getColorCompat(R.color.textLightTheme, this@ReachabilityFragment)

            with(settingsScrollView) {
                applyNestedScrollEdgeColor(mainColor)
            }

            header.setTextColor(mainColor)

            applyCompoundButtonTint(summerReachabilityTypeButton, mainColor, textLightColor)
            applyCompoundButtonTint(autumnReachabilityTypeButton, mainColor, textLightColor)
            applyCompoundButtonTint(winterReachabilityTypeButton, mainColor, textLightColor)
            applyCompoundButtonTint(springReachabilityTypeButton, mainColor, textLightColor)

            applyCompoundButtonTint(notesListReachabilityCheckBox, mainColor, textLightColor)
            applyCompoundButtonTint(noteReachabilityCheckBox, mainColor, textLightColor)
            applyCompoundButtonTint(settingsReachabilityCheckBox, mainColor, textLightColor)
        }

        // This also forces the lazy app bar to be built if getAppBar has not run yet.
        lazyContentView.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)

        // The when covers all four types and needs no else. The button is checked before the group
        // listener is attached, so restoring the stored choice does not trigger a write.
        binding.root.findViewById<MaterialRadioButton>(when (prefs.reachabilityType) {
            ReachabilityType.AUTUMN -> R.id.autumnReachabilityTypeButton
            ReachabilityType.SPRING -> R.id.springReachabilityTypeButton
            ReachabilityType.SUMMER -> R.id.summerReachabilityTypeButton
            ReachabilityType.WINTER -> R.id.winterReachabilityTypeButton
        }).isChecked = true

        binding.reachabilityTypeButtonGroup.setOnCheckedChangeListener(SortingRadioListener(this, 1))

        // Each checkbox is given its stored value, with true when the key is absent, before its
        // listener is set, so loading never writes back. The key then stores every later toggle.
        binding.notesListReachabilityCheckBox.isChecked = reachabilitySettingsPrefs.prefs.getBoolean("KEY_IS_NOTES_LIST_REACHABILITY_ENABLED", true)
        binding.notesListReachabilityCheckBox.setOnCheckedChangeListener { _, isChecked -> reachabilitySettingsPrefs.prefs.edit { putBoolean("KEY_IS_NOTES_LIST_REACHABILITY_ENABLED", isChecked) } }

        binding.noteReachabilityCheckBox.isChecked = reachabilitySettingsPrefs.prefs.getBoolean("KEY_IS_NOTE_REACHABILITY_ENABLED", true)
        binding.noteReachabilityCheckBox.setOnCheckedChangeListener { _, isChecked -> reachabilitySettingsPrefs.prefs.edit { putBoolean("KEY_IS_NOTE_REACHABILITY_ENABLED", isChecked) } }

        binding.settingsReachabilityCheckBox.isChecked = reachabilitySettingsPrefs.prefs.getBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", true)
        binding.settingsReachabilityCheckBox.setOnCheckedChangeListener { _, isChecked -> reachabilitySettingsPrefs.prefs.edit { putBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", isChecked) } }
    }

    override fun onDestroyView() {
        // isRemoving is true only when the fragment is leaving its activity. A view destroyed
        // while the fragment stays, such as on the back stack, keeps the controller active.
        if (isRemoving) {
            reachabilityController.deactivate()
        }
        super.onDestroyView()
    }

    private fun onAppBarViewClick(view: View, action: SettingsAppBarViewAction) {
        // Only BACK is handled, and every other action is ignored.
        when (action) {
            SettingsAppBarViewAction.BACK -> {
                requireActivity().onBackPressed()
            }
            else -> {}
        }
    }
}
