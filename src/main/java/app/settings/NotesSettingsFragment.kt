/*
 * Builds the notes settings screen from four switches, each loaded from NotesSettingsPrefs and
 * writing its new state back there on every toggle. The screen is tinted from the theme's main
 * color and padded for the app bar and the system bars. It exposes a lazily built app bar through
 * ScrollBehaviorProvider and gives no hide signal. Its checked state for BooleanSource comes from
 * the reachability preferences instead. Opening the screen is logged only on a fresh creation.
 */
package app.settings

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.injection.android.InjectingFragment as BaseFragment
import app.core.ThemeSettings
import app.database2.InterfaceSettingsPrefs
import app.database2.NotesSettingsPrefs
import app.database2.ReachabilitySettingsPrefs
import app.gradient.ColorRangeSource
import analytics.BooleanSource
import app.notes.util.AnalyticsLogger
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyNestedScrollEdgeColor
import app.ui.effects.applySwitchTint
import app.util2.getColorCompat
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
import app.util2.ColorUtils
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.Flow
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentSettingsNotesBinding
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import javax.inject.Inject

class NotesSettingsFragment : BaseFragment(R.layout.fragment_settings_notes), ScrollBehaviorProvider, BooleanSource, ColorRangeSource {

    val binding: FragmentSettingsNotesBinding by FragmentBindingProperty()

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var reachabilitySettingsPrefs: ReachabilitySettingsPrefs

    @Inject
    lateinit var notesSettingsPrefs: NotesSettingsPrefs

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: NotesSettingsViewModel by viewModels { viewModelFactory }

    override fun getScrollBehavior(): ScrollBehavior = ScrollBehavior.VISIBLE

    // App bar view of this settings screen, created on first use
    private val settingsAppBarView: SettingsAppBarView by lazy {
        // The extra padding is set here and again in onViewCreated, so the bar picks up the
        // current appBarPaddingDp each time the view is rebuilt.
        SettingsAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener(NotesAppBarClickHandler(this@NotesSettingsFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViewTransitions()
        binding.settingsScrollView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.settingsScrollView.applyWindowInsets(InsetsPaddingApplier)

        // One color, picked from the theme's main color for large text, is used for the scroll
        // edge, the header and the switches' tint.
        val backgroundColor = ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)
        val textColor = backgroundColor

        binding.apply {
            // The theme text color resource, resolved against this fragment, is the second color
            // passed to each switch tint.
            val appearanceTextColor = getColorCompat(R.color.textTheme, this@NotesSettingsFragment)
            settingsScrollView.applyNestedScrollEdgeColor(backgroundColor)
            // Header text in the theme color
            header.setTextColor(backgroundColor)

            // Tint the switches with the theme color and the text color
            applySwitchTint(numberedListsSwitch, textColor, appearanceTextColor)
            applySwitchTint(sortedListsSwitch, textColor, appearanceTextColor)
            applySwitchTint(imageCoverSwitch, textColor, appearanceTextColor)
            applySwitchTint(autoLinkSwitch, textColor, appearanceTextColor)
        }

        settingsAppBarView.apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        }
        // Each switch gets its stored value before its listener is attached, so loading the state
        // does not write it straight back.
        binding.numberedListsSwitch.isChecked = notesSettingsPrefs.isShowChecklistNumbers()
        binding.numberedListsSwitch.setOnCheckedChangeListener { _, isChecked ->
            notesSettingsPrefs.saveShowChecklistNumbers(isChecked)
        }

        binding.sortedListsSwitch.isChecked = notesSettingsPrefs.isAutosortingByDefault()
        binding.sortedListsSwitch.setOnCheckedChangeListener { _, isChecked ->
            notesSettingsPrefs.saveAutosortingByDefault(isChecked)
        }

        binding.imageCoverSwitch.isChecked = notesSettingsPrefs.isImageCoverByDefault()
        binding.imageCoverSwitch.setOnCheckedChangeListener { _, isChecked ->
            notesSettingsPrefs.saveImageCoverByDefault(isChecked)
        }

        binding.autoLinkSwitch.isChecked = notesSettingsPrefs.isAutoLink()
        binding.autoLinkSwitch.setOnCheckedChangeListener { _, isChecked ->
            notesSettingsPrefs.saveAutoLink(isChecked)
        }
    }

    override fun getAppBar(): View = settingsAppBarView

    // This screen has no flow for hiding the app bar
    override fun getHideSignal(): Flow<Boolean>? = null

    /**
     * Does nothing, because each switch already saves on every change.
     */
    override fun refresh() {}

    /**
     * Reads the reachability flag straight from its SharedPreferences; a missing key counts as
     * true, so with no saved value this reports checked.
     */
    override fun isChecked(): Boolean {
        var prefs = reachabilitySettingsPrefs.prefs
        return prefs.getBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", true)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitions()
        // A null saved state means a first creation, so recreating after a rotation or a process
        // restore does not log the open again.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_notes")
        }
    }

    /**
     * Passes the stored paddings and the system bar insets to applyPadding, then returns the
     * insets unchanged for the caller to pass on.
     */
    object InsetsPaddingApplier : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat {
        override fun invoke(insetView: View, compatInsets: WindowInsetsCompat, paddings: Rect): WindowInsetsCompat {
            val safeInsets = compatInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.applyPadding(paddings, safeInsets)
            return compatInsets
        }
    }
}
