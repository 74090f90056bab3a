/*
 * Builds a screen with two pager tabs, SPONSORS_LEADERBOARD and DONATION_FEED, and an info panel
 * with a donate button and a list fed by the view model. onCreate starts the view model's
 * subscription only while its loading flag is false, then sets the flag. onViewCreated fits views
 * to the system-bar insets, tints the tabs from the theme's main color, and builds pager and tab
 * titles from the shared tabTypes list. It then launches three collectors that drive the feed
 * tab's badge, whether the header or the list shows, and the list contents.
 */
package torredor

import adapter.DelegatingAdapter
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import app.callbacks.applyWindowInsets
import app.util2.ColorUtils
import app.util2.getColorCompat
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
import app.util2.withAlpha
import app.core.ThemeSettings
import app.gradient.ColorRangeSource
import app.leaderboard2.LeaderboardDelegate
import app.navigation.actions.OpenDonateAction
import com.github.terrakok.cicerone.Router
import app.notes.util.AnalyticsLogger
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.tabs.TabType
import app.tabs.TabsPagerAdapter
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyNestedScrollEdgeColor
import app.injection.android.InjectingFragment as BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentTorreDorBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TorreDorFragment :
    ScrollBehaviorProvider,
    ColorRangeSource,
    BaseFragment(R.layout.fragment_donation_center) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var uiSettingsService: ThemeSettings
    @Inject
    lateinit var analytics: AnalyticsLogger
    @Inject
    lateinit var stateHolder: Router
    private val binding: FragmentTorreDorBinding by FragmentBindingProperty()

    private val viewModel: TorreDorViewModel by viewModels { viewModelFactory }

    /**
     * Fixed at VISIBLE, and getHideSignal returns null, so the host gets no hide signal from this
     * screen.
     */
    private val scrollBehavior = ScrollBehavior.VISIBLE
    override fun getScrollBehavior() = scrollBehavior
    override fun getHideSignal(): Flow<Boolean>? = null

    /**
     * Built on the first getAppBar call and kept for the fragment's lifetime; requireContext means
     * the fragment must already be attached by then.
     */
    private val headerView by lazy {
        SettingsAppBarView(requireContext()).apply {
            setClickListener(SettingsAppBarClickReference(this@TorreDorFragment))
        }
    }

    override fun getAppBar(): View = headerView

    override fun refresh() {

    }

    /**
     * Each color is resolved once, on first access, and cached; the first read needs a context, so
     * it must come after attach.
     */
    private val textOnDarkColor by lazy {
        getColorCompat(R.color.textOnDark, this)
    }

    private val main100Color by lazy {
        getColorCompat(R.color.main100, this)
    }

    private val main90Color by lazy {
        getColorCompat(R.color.main90, this)
    }

    private val main85Color by lazy {
        getColorCompat(R.color.main85, this)
    }

    override fun getRange(): Pair<Float, Float> {
        return super.getRange()
    }

    private val main10Color by lazy {
        getColorCompat(R.color.main10, this)
    }
    private val main5Color by lazy {
        getColorCompat(R.color.main5, this)
    }

    private val logoEndColor by lazy {
        getColorCompat(R.color.logoEnd, this)
    }
    @SuppressLint("WrongConstant")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        prepareViewTransitions()

        // Keep the toolbar layout from consuming the window insets itself
        ViewCompat.setOnApplyWindowInsetsListener(binding.table.collapsingToolbarLayout, null)
        // Adds only the left and right system-bar insets to the root's own padding and keeps its
        // current top, so only the tabs and scroll view take the top inset.
        binding.root.applyWindowInsets { insetView, insets, paddings ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.setPadding(
                paddings.left + systemBars.left, insetView.paddingTop,
                paddings.right + systemBars.right, paddings.bottom
            )
            insets
        }

        // The tabs take the status-bar height as top padding, which places the tab strip below the
        // system bar.
        binding.table.tabs.applyWindowInsets { insetView, insets, paddings ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.setPadding(
                insetView.paddingLeft, paddings.top + systemBars.top,
                insetView.paddingRight, insetView.paddingBottom
            )
            insets
        }

        // scrollView is nullable in the binding, so every step on it, this padding and the edge
        // color below, is skipped when it is absent.
        binding.scrollView?.applyWindowInsets { insetView, insets, paddings ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.setPadding(
                insetView.paddingLeft, paddings.top + systemBars.top,
                insetView.paddingRight, paddings.bottom + systemBars.bottom
            )
            insets
        }

        // scaleFactor is a color picked from the theme's main color for large text, and it tints
        // the ripple, indicator and selected text below.
        val scaleFactor = ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)

        val textColor = textOnDarkColor
        binding.table.tabs.apply {
            setBackgroundColor(main90Color)
            // The selected state is listed first because a ColorStateList uses its first matching
            // state set; the empty set then matches every other tab.
            tabRippleColor = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(scaleFactor.withAlpha(26), textColor.withAlpha(31)),
            )
            setSelectedTabIndicatorColor(scaleFactor)
            setTabTextColors(textColor, scaleFactor)
        }
        binding.scrollView?.applyNestedScrollEdgeColor(scaleFactor)

        binding.table.viewPager.apply {
            // With only two tabs, a limit of one keeps the other page alive while either is shown.
            offscreenPageLimit = 1

            adapter = TabsPagerAdapter(
                this@TorreDorFragment,
                tabTypes
            )

            // Dark theme fades main85 into main100 from top to bottom; light theme fades main5
            // into main10.
            val gradientColors = if (uiSettingsService.themeColors.isDarkThemeEnabled()) {
                main85Color to main100Color
            } else {
                main5Color to main10Color
            }
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(gradientColors.first, gradientColors.second)
            )
        }

        // Titles come from the same tabTypes list that the pager adapter uses, so position 0 and 1
        // have matching titles and pages.
        TabLayoutMediator(
            binding.table.tabs,
            binding.table.viewPager
        ) { tab, position ->
            tab.text = getString(tabTypes[position].titleRes)
        }.attach()

        binding.info.openDonationsButton.setOnClickListener {
            stateHolder.navigateTo(OpenDonateAction)
        }

        binding.info.recyclerView.adapter = feedAdapter

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.unreadZalriNo.status.collect {
                val donationCount = it

                // The index is looked up, not hard-coded, so the badge stays on the feed tab if
                // tabTypes is reordered; with the current list it is 1.
                val tabIndex = tabTypes.indexOf(TabType.DONATION_FEED)

                // A count of zero or below removes the badge. A count of 3 creates or reuses the
                // badge and shows 3 on the logoEnd color.
                if (donationCount <= 0) {
                    binding.table.tabs.getTabAt(tabIndex)?.removeBadge()
                } else {
                    binding.table.tabs.getTabAt(tabIndex)?.orCreateBadge?.apply {
                        number = donationCount
                        backgroundColor = logoEndColor
                        badgeTextColor = textOnDarkColor
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.torreDorItems.leaderboardPositions.collect {
                // The header and the list are mutually exclusive: a null value shows only the
                // header, and any other value shows only the list.
                binding.info.header.isVisible = it != null
                binding.info.recyclerView.isGone = it == null
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.torreDorItems.mutableItems.collect {
                feedAdapter.submitList(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitions()
        val viewModel = viewModel
        // The ViewModel outlives fragment recreation, so this flag limits the subscription and the
        // badge-flag reset to one run per ViewModel.
        if (!viewModel.loading) {
            viewModel.execute(true) {
                TorreDorSubscription(viewModel).subscribe()
            }
            val badgePreferences = viewModel.badgesService
            // The flag is cleared only when it is set, so the badge data is not written again when
            // it is already false.
            if (badgePreferences.badgeData.badgeDonationsEnabled) {
                badgePreferences.badgeData = badgePreferences.badgeData.copy(badgeDonationsEnabled = false)
            }
            viewModel.loading = true
        }

        // savedInstanceState is non-null on restore, so the open event is logged only on a fresh
        // creation.
        if (savedInstanceState == null) {
            analytics.logEvent(
                null,
                "open_donation_center",
            )
        }
    }

    /**
     * Held by the fragment rather than the view, so the same adapter is reattached each time the
     * view is rebuilt.
     */
    private val feedAdapter by lazy {
        DelegatingAdapter(
            LeaderboardDelegate()
        )
    }

    companion object {

        /**
         * Order matters: it fixes the page positions, the tab titles and the badge tab index.
         */
        private val tabTypes = listOf(
            TabType.SPONSORS_LEADERBOARD,
            TabType.DONATION_FEED,
        )
    }
}
