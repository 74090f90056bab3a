/*
 * Shows the privacy policy page in a WebView under a settings app bar whose extra button opens the
 * same page in a browser. The extra bottom padding from the interface preferences is applied both
 * to the app bar and to the WebView, and the WebView also takes system bar insets through
 * InsetsPaddingListener. The fragment reports a VISIBLE scroll behaviour and no hide signal, and
 * its refresh hook does nothing.
 */
package app.settings

import android.os.Bundle
import android.view.View
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import app.injection.android.InjectingFragment as BaseFragment
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyWindowInsets
import app.util2.getColorCompat
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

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

    override fun getScrollBehavior() = ScrollBehavior.VISIBLE

    /**
     * Built lazily on first access and needs a context, so it must not be read before the fragment
     * is attached; every getAppBar call returns this same instance.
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

    override fun getHideSignal(): Flow<Boolean>? = null

    /**
     * Shared with PrivacyPolicyAppBarListener, which opens this same address in a browser.
     */
    val privacyPolicyUrl = "https://policy.example/privacy-policy/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitions()
        // A non-null bundle means the fragment is being restored, so the open event is logged only
        // on a fresh creation.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_privacy_policy")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViewTransitions()
        // Reapplied here because the lazy view keeps the padding value read when it was first
        // built.
        appBarView.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.webView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.webView.applyWindowInsets(InsetsPaddingListener)
        binding.webView.loadUrl(privacyPolicyUrl)
        binding.webView.setBackgroundColor(getColorCompat(R.color.backgroundDark, this))
        localeService.saveLocale(requireContext(), prefs.locale)
    }

    override fun refresh() {
        // do nothing
    }
}
