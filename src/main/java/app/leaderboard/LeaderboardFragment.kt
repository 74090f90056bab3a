/*
 * Shows the leaderboard as a list with pull-to-refresh and an error panel with a retry button,
 * driven by LeaderboardViewModel. onCreate asks the view model to start its subscriptions and
 * first load. onViewCreated wires the refresh gesture and the retry button to loadLeaderboard. It
 * then collects three view model flows: the loading flag drives the refresh spinner, the error
 * flag shows or hides the error panel, and the item list is submitted to the adapter.
 */
package app.leaderboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import adapter.DelegatingAdapter
import app.core.ThemeSettings
import app.leaderboard2.LeaderboardDelegate
import app.ui.effects.TextSizeEnum
import app.util2.ColorUtils
import app.util2.getColorCompat
import app.util2.getLifecycleScope
import app.injection.android.InjectingFragment as BaseFragment
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentLeaderboardBinding
import javax.inject.Inject

internal class LeaderboardFragment : BaseFragment(R.layout.fragment_leaderboard) {

    private val binding by FragmentBindingProperty<FragmentLeaderboardBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The owner is the fragment itself, so the view model is scoped to this fragment. The factory
     * is read on first access, which happens in onCreate, so viewModelFactory must be injected by
     * then.
     */
    private val viewModel: LeaderboardViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    private val primaryColor by lazy {
        getColorCompat(R.color.colorPrimary, this)
    }

    private val adapter by lazy {
        DelegatingAdapter(LeaderboardDelegate())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The spinner arrows use the theme's main color as adjusted by pickForTextSize for large
        // text, while the spinner background uses the primary color.
        val lessAccentColor = ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)

        binding.swipeRefreshLayout.run {
            setColorSchemeColors(lessAccentColor)
            setProgressBackgroundColorSchemeColor(primaryColor)
            setOnRefreshListener(viewModel::loadLeaderboard)
        }
        binding.error.tryAgainButton.setOnClickListener {
            viewModel.loadLeaderboard()
        }

        binding.recyclerView.adapter = adapter

        // Collection is tied to the view lifecycle and paused below STARTED, so it stops when the
        // view is destroyed even if the fragment lives on.
        getLifecycleScope(viewLifecycleOwner).launchWhenStarted {
            viewModel.loadingState.isLoadingFlow.collect {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }

        getLifecycleScope(viewLifecycleOwner).launchWhenStarted {
            viewModel.loadingState.isErrorFlow.collect {
                binding.error.root.visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        getLifecycleScope(viewLifecycleOwner).launchWhenStarted {
            viewModel.state.itemsFlow.collect {
                adapter.submitList(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs again when the fragment is recreated while the same view model is kept,
        // and the view model's own guard stops this from subscribing twice.
        viewModel.executeInitApp()
    }
}
