package app.settings

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.common.BaseFragment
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
import app.util.CollapsingUtils
import app.util2.ColorUtils
import app.views.addBottomPaddingDp
import app.views.applyPadding
import app.views.applyWindowInsets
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

    /**
     * Created on first access through the injected factory. Touching it before injection makes the
     * lateinit factory throw.
     */
    private val viewModel: NotesSettingsViewModel by viewModels { viewModelFactory }

    override val scrollBehavior: ScrollBehavior = ScrollBehavior.VISIBLE

    // App bar view of this settings screen, created on first use
    private val settingsAppBarView: SettingsAppBarView by lazy {
        // requireContext() means the first access must happen while the fragment is attached, or
        // it throws.
        SettingsAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener(NotesAppBarViewClickHandler(this@NotesSettingsFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        CollapsingUtils.onFragmentViewCreated(this)
        // Applies the stored extra padding to the scroll view, then its window insets.
        binding.settingsScrollView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.settingsScrollView.applyWindowInsets(InsetsPaddingApplier)

        val backgroundColor = ColorUtils.getThemeColor(uiSettingsService.mainColor, TextSizeEnum.LARGE)
        val textColor = backgroundColor

        binding.apply {
            val appearanceTextColor = CollapsingUtils.resolveColor(R.color.textTheme, this@NotesSettingsFragment)
            settingsScrollView.applyNestedScrollEdgeColor(backgroundColor)
            // Header text in the theme color
            header.setTextColor(backgroundColor)

            // Tint the switches with the theme color and the text color
            numberedListsSwitch.applySwitchTint(textColor, appearanceTextColor)
            sortedListsSwitch.applySwitchTint(textColor, appearanceTextColor)
            imageCoverSwitch.applySwitchTint(textColor, appearanceTextColor)
            autoLinkSwitch.applySwitchTint(textColor, appearanceTextColor)
        }

        settingsAppBarView.apply {
            // The lazy block runs once per fragment, but the view can be recreated. This
            // re-applies the current preference value each time.
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        }
        // Each switch gets its stored state before its listener is attached, so setting the
        // initial value does not write back to the prefs. After that, every toggle writes straight
        // to its preference.
        binding.numberedListsSwitch.isChecked = notesSettingsPrefs.isShowChecklistNumbers
        binding.numberedListsSwitch.setOnCheckedChangeListener { _, isChecked ->
            notesSettingsPrefs.isShowChecklistNumbers = isChecked
        }

        binding.sortedListsSwitch.isChecked = notesSettingsPrefs.isAutosortingByDefault
        binding.sortedListsSwitch.setOnCheckedChangeListener { _, isChecked ->
            notesSettingsPrefs.isAutosortingByDefault = isChecked
        }

        binding.imageCoverSwitch.isChecked = notesSettingsPrefs.isImageCoverByDefault
        binding.imageCoverSwitch.setOnCheckedChangeListener { _, isChecked ->
            notesSettingsPrefs.isImageCoverByDefault = isChecked
        }

        binding.autoLinkSwitch.isChecked = notesSettingsPrefs.isAutoLink
        binding.autoLinkSwitch.setOnCheckedChangeListener { _, isChecked ->
            notesSettingsPrefs.isAutoLink = isChecked
        }
    }

    /**
     * Always returns the same lazily created view for this fragment instance.
     */
    override fun provideAppBarView(): View = settingsAppBarView

    // This screen has no flow for hiding the app bar
    override fun provideAppBarHiddenState(): lk.c_2<Boolean>? = null

    /**
     * Nothing on this screen needs reloading.
     */
    override fun refresh() {}

    override fun getIsChecked(): Boolean {
        var prefs = reachabilitySettingsPrefs.prefs
        // Defaults to true when the key has never been stored.
        return prefs.getBoolean("KEY_IS_SETTINGS_REACHABILITY_ENABLED", true)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        CollapsingUtils.onFragmentCreated(this)
        // The bundle is null only on a fresh creation, not after recreation, so the event is
        // logged once per opening.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_notes")
        }
    }

    /**
     * Applies the insets as padding and returns them unchanged.
     */
    object InsetsPaddingApplier : (View, x0.r0_2, Rect) -> x0.r0_2 {
        override fun invoke(insetView: View, compatInsets: x0.r0_2, paddings: Rect): x0.r0_2 {
            val safeInsets = x0.s0_2.a(compatInsets)
            insetView.applyPadding(paddings, safeInsets)
            return compatInsets
        }
    }
}
