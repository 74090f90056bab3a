package app.settings

import android.os.Bundle
import android.view.View
import app.appbar.SettingsAppBarView
import app.base.BaseFragment
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyWindowInsets
import app.close.CloseUtil
import app.core.LocalePreferenceStore
import app.database2.InterfaceSettingsPrefs
import app.gradient.ColorRangeSource
import app.init.AppPreferences
import app.notes.util.AnalyticsLogger
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
class PrivacyPolicyFragment : BaseFragment(R.layout.fragment_privacy_policy), ScrollBehaviorProvider, ColorRangeSource {
    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var localeService: LocalePreferenceStore

    val binding: FragmentPrivacyPolicyBinding by FragmentBindingProperty()

    override val scrollBehavior = ScrollBehavior.VISIBLE

    /**
     * Built lazily on first access, so requireContext() is only called once the fragment is
     * attached.
     */
    private val appBarView by lazy {
        SettingsAppBarView(requireContext()).apply {
            setOpenInBrowserButtonVisible(true)
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener(PrivacyPolicyAppBarListener(this@PrivacyPolicyFragment))
        }
    }

    override fun getAppBar(): View {
        return appBarView
    }

    /**
     * Null, so this screen supplies no signal for hiding the app bar.
     */
    override val hideSignal: Flow<Boolean?>?
        get() = null

    /**
     * Loaded into the web view and also opened externally by the app bar's browser action.
     */
    val privacyPolicyUrl = "https://policy.example/privacy-policy/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CloseUtil.init(this)
        // Logged only on first creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_privacy_policy")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        CloseUtil.setup(this)
        // Reapplied on every view creation because the lazy app bar keeps the padding value read
        // when it was first built.
        appBarView.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.webView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.webView.applyWindowInsets(InsetsPaddingListener)
        binding.webView.loadUrl(privacyPolicyUrl)
        binding.webView.setBackgroundColor(CloseUtil.getColor(R.color.backgroundDark, this))
        localeService.saveLocale(requireContext(), prefs.locale)
    }

    override fun refresh() {
        // do nothing
    }
}
