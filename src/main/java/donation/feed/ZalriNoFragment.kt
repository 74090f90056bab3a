/*
 * Shows the feed list with swipe to refresh and an error panel with a retry button, and starts a
 * feed request on first creation. One collector turns each feed result into the spinner and error
 * state, hands the loaded items to the view model and rebuilds the sections. A second collector
 * submits the rows the view model built to the adapter. On pause, the newest purchase time among
 * the loaded items moves the stored timestamp forward and never back.
 */
package donation.feed

import adapter.DelegateItem
import adapter.DelegatingAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bubble.HeaderBubbleDelegate
import app.core.ThemeSettings
import app.flow.collectWhenStarted
import app.injection.android.InjectingFragment as BaseFragment
import app.model2.Result
import app.zalrino.FeedItemDelegate
import app.zalrino.ZalriNoItemViewHolder
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentZalriNoBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The donation feed tab of the donation centre: donors' messages, the ones after the last visit
 * under a "new" header. Leaving the tab marks them read.
 */
class ZalriNoFragment : BaseFragment(R.layout.fragment_donation_feed) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    private val binding by FragmentBindingProperty<FragmentZalriNoBinding>()

    val viewModel: DonationLeaderboardViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so it is built on first use and then kept for the fragment's lifetime, across view
     * recreations.
     */
    private val adapter by lazy {
        DelegatingAdapter(FeedItemDelegate(ZalriNoItemViewHolder.VIEW_TYPE), HeaderBubbleDelegate(false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh creation; after a restore with saved state, a new request starts only
        // from a swipe or the retry button.
        if (savedInstanceState == null) loadFeed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener(::loadFeed)
        binding.error.tryAgainButton.setOnClickListener { loadFeed() }
        binding.recyclerView.adapter = adapter

        viewModel.leaderboardService.feedState.collectWhenStarted(viewLifecycleOwner) { result ->
            binding.swipeRefreshLayout.isRefreshing = result == Result.Fail.LOADING
            // Only failures other than LOADING and NOT_INITIALIZED show the panel, so LOADING
            // shows the spinner without it.
            binding.error.root.isVisible = result is Result.Fail && result != Result.Fail.LOADING
                && result != Result.Fail.NOT_INITIALIZED
            // Any non-success result passes an empty list, so the sections are rebuilt without
            // items while loading or after a failure.
            viewModel.onFeedItemsLoaded((result as? Result.Success)?.data.orEmpty())
            viewModel.buildDonationSections()
        }
        viewModel.state.itemsFlow.collectWhenStarted(viewLifecycleOwner) {
            // itemsFlow is typed as a list of Any, so rows that are not DelegateItem are dropped
            // before submitting.
            adapter.submitList(it.filterIsInstance<DelegateItem>())
        }
    }

    override fun onPause() {
        super.onPause()
        // Returns early when no items are loaded, leaving the timestamp untouched.
        val newest = viewModel.state.zalriNoItems.maxOfOrNull { it.purchaseTime } ?: return
        // Moves forward only: with 500 stored, a newest time of 400 leaves it at 500, and 700 sets
        // it to 700.
        if (newest > viewModel.feed.unreadZalriNoService.timestamp) {
            viewModel.feed.unreadZalriNoService.timestamp = newest
        }
    }

    private fun loadFeed() {
        // Runs in the fragment's lifecycleScope, so a request still running is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch { viewModel.leaderboardService.refreshFeed() }
    }
}
