/*
 * Shows a donation screen with a grid of purchase items from the view model's row flow, name and
 * message inputs tinted with the theme's main colour, and a sign-in prompt. onCreate starts the
 * view model's two subscriptions only while its loading flag is false, so a view model kept across
 * fragment recreation does not start them twice. onViewCreated applies insets and tints and writes
 * checkbox and message edits straight into viewModel.donateState.donateInfo. It also collects the
 * donate state flows while the view is started and pushes their values back into the same views.
 * Sign-in taps emit into donationService.signInRequests, item taps start a billing flow for the
 * item's sku, and each emitted purchase shows a toast.
 */
package app.donate2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import adapter.DelegateItem
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction
import app.injection.android.InjectingFragment as BaseFragment
import billing.BillingService
import app.bubble.HeaderBubbleDelegate
import app.callbacks.HideKeyboardOnTouchListener
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets
import app.callbacks.findFocusedEditText
import app.callbacks.hideKeyboard
import app.core.GoogleSignInManager
import app.core.ThemeSettings
import app.database2.InterfaceSettingsPrefs
import app.donate.DonateAdapterDelegate
import app.zalrino.FeedItemDelegate
import app.fragment.isNarrowScreen
import app.util2.getColorCompat
import app.util2.prepareViewTransitions
import app.util2.setDefaultTransitions
import app.gradient.ColorRangeSource
import app.insets.systemBarsInsets
import grid.ItemAdapter
import grid.SpanSizeProvider
import app.notes.util.AnalyticsLogger
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import app.ui.effects.applyCompoundButtonTint
import app.ui.effects.applyNestedScrollEdgeColor
import app.ui.effects.applyTextInputTint
import app.ui.effects.applyTextViewTint
import app.ui.effects.TextSizeEnum
import app.util2.ColorUtils
import app.util2.setTextIfChanged
import app.view.disableItemAnimations
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentDonateBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hosts query this fragment through ScrollBehaviorProvider and ColorRangeSource, and getAppBar
 * hands them the settings app bar built below.
 */
class DonateFragment : BaseFragment(R.layout.fragment_donate), ScrollBehaviorProvider, ColorRangeSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var donationService: GoogleSignInManager

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var billingService: BillingService

    val binding: FragmentDonateBinding by FragmentBindingProperty()
    /**
     * The view model is built through the injected factory on first read, and the first read
     * happens in onCreate after super.onCreate.
     */
    val viewModel: DonateViewModel by viewModels { viewModelFactory }
    override fun getScrollBehavior(): ScrollBehavior = ScrollBehavior.VISIBLE
    /**
     * This is lazy because requireContext only works once the fragment is attached. Only the BACK
     * action is handled, by forwarding to the activity's back press, and other actions are
     * ignored.
     */
    private val contentView: SettingsAppBarView by lazy {
        SettingsAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener { _, action -> if (action == SettingsAppBarViewAction.BACK) requireActivity().onBackPressed() }
        }
    }
    val textLightColor by lazy { getColorCompat(R.color.textLightTheme, this) }
    private val accentBackgroundColor by lazy { getColorCompat(R.color.buttonAlphaAccentBackgroundTheme, this) }
    /**
     * The span count is 2 on narrow screens and 3 otherwise. The GridLayoutManager in
     * onViewCreated repeats the same condition, so SpanSizeProvider and the layout manager see the
     * same count. onBuy passes the clicked item's sku to the billing flow together with the
     * current activity.
     */
    private val adapter by lazy {
        ItemAdapter(
            spanCount = if (isNarrowScreen()) 2 else 3,
            DonateAdapterDelegate(
                colorProvider = { uiSettingsService.mainColor },
                onBuy = { billingService.launchBillingFlow(requireActivity(), it.sku) },
                0
            ),
            HeaderBubbleDelegate(true),
            FeedItemDelegate(1),
            FeedItemDelegate(2)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prepareViewTransitions()

        binding.apply {
            // This adds the app bar's extra height as bottom padding so the last rows are not
            // hidden under the bar.
            scrollView.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            // Each side becomes the original padding plus the system bar inset, and the insets are
            // returned unchanged so other views still receive them.
            scrollView.applyWindowInsets { insetView, insets, paddings ->
                insetView.applyPadding(paddings, insets.systemBarsInsets())
                insets
            }
            // The bottom padding is left as it is
            progressIndicator.applyWindowInsets { insetView, insets, paddings ->
                val padding = insets.systemBarsInsets()
                // With an original top padding of 8 and a status bar inset of 24, the top padding
                // becomes 32, while the bottom keeps the view's current padding.
                insetView.setPadding(
                    paddings.left + padding.left,
                    paddings.top + padding.top,
                    paddings.right + padding.right,
                    insetView.paddingBottom
                )
                insets
            }
        }

        // One colour derived from the theme's main colour is reused for every tint below, so all
        // controls share the same accent.
        val accentColor = ColorUtils.pickForTextSize(uiSettingsService.mainColor, TextSizeEnum.LARGE)

        binding.scrollView.applyNestedScrollEdgeColor(accentColor)

        binding.progressIndicator.apply {
            setIndicatorColor(accentColor)
            // A transparent track leaves only the moving indicator visible.
            trackColor = Color.TRANSPARENT
        }

        binding.header.apply {
            setTextColor(accentColor)
        }

        binding.sendAnonymouslyCheckBox.apply {
            applyCompoundButtonTint(
                this,
                accentColor,
                textLightColor
            )
        }

        binding.nameInputLayout.apply {
            applyTextInputTint(
                this,
                accentColor,
                accentBackgroundColor,
                textLightColor
            )
        }

        binding.nameInput.apply {
            applyTextViewTint(
                this,
                accentColor
            )
        }

        binding.messageInputLayout.apply {
            applyTextInputTint(
                this,
                accentColor,
                accentBackgroundColor,
                textLightColor
            )
        }

        binding.messageInput.apply {
            applyTextViewTint(
                this,
                accentColor
            )
        }

        // A touch outside the inputs hides the keyboard. Touches on the message input layout are
        // excluded so tapping inside the message field keeps the keyboard open.
        binding.touchLayout.setOnTouchListener(
            HideKeyboardOnTouchListener(
                rootView = binding.root,
                exclusionViews = listOf(binding.messageInputLayout)
            )
        )

        // Reading contentView here creates the app bar view if getAppBar has not already done so.
        contentView.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)

        binding.nameInputClickable.setOnClickListener {
            // tryEmit does not suspend, so it can run inside a click listener; its Boolean result
            // is ignored.
            donationService.signInRequests.tryEmit(Unit)
        }
        binding.nameInputClickable.setOnLongClickListener {
            donationService.signOut(false)
            // Returning true consumes the long press, so the normal click does not also fire.
            true
        }

        binding.recyclerView.adapter = adapter

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireActivity(), if (isNarrowScreen()) 2 else 3).apply {
                spanSizeLookup = SpanSizeProvider(this@DonateFragment.adapter)
            }
            // Rows are replaced wholesale on each submit, and this turns off their animations.
            disableItemAnimations()
        }

        binding.nameInputLayout.setEndIconOnClickListener {
            donationService.signInRequests.tryEmit(Unit)
        }

        binding.sendAnonymouslyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.donateState.donateInfo.isAnonymous = isChecked
        }

        binding.signInButton.setOnClickListener {
            donationService.signInRequests.tryEmit(Unit)
        }

        binding.messageInput.apply {
            setMaxLines(4)
            // With horizontal scrolling off, long text wraps within the four-line limit instead of
            // running sideways.
            setHorizontallyScrolling(false)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.donateState.donateInfo.message = s.toString()
                }
            })
            // Losing focus hides the keyboard, so moving away from the message field closes it.
            setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) hideKeyboard(binding.root) }
        }

        binding.error.tryAgainButton.setOnClickListener {
            lifecycleScope.launch {
                // This runs in the fragment's scope, so the reconnect is not tied to the view's
                // lifecycle.
                billingService.startConnection()
            }
        }

        viewModel.donateState.donateStatus.apply {
            // Each collector below runs only while the view is at least started and is suspended
            // while it is stopped. This one feeds donateStatus values into the name field.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                collect {
                    binding.nameInput.setTextIfChanged(it)
                }
            }
        }

        viewModel.donateState.isAnonymousWithGoogleAccountFlow.apply {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // With info null, the end icon and sign-in layout are shown and the checkbox is
                // hidden. With info present and status false, the icon and sign-in layout are
                // hidden and the checkbox is visible and unchecked.
                collect { (status, info) ->
                    binding.nameInputLayout.isEndIconVisible = status || info == null
                    binding.sendAnonymouslyCheckBox.isChecked = status
                    binding.sendAnonymouslyCheckBox.isVisible = info != null
                    binding.signInLayout.isVisible = info == null
                }
            }
        }

        viewModel.donateState.donateEvents.apply {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                collect {
                    // Values from donateEvents replace the message text.
                    binding.messageInput.setTextIfChanged(it)
                }
            }
        }

        viewModel.donateState.isDonateEnabled.apply {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                collect {
                    // While the value is true, the progress bar shows and the message field is
                    // disabled; when it is false, the opposite applies.
                    binding.progressIndicator.isVisible = it
                    binding.messageInput.isEnabled = !it
                }
            }
        }

        viewModel.adapterState.rowsFlow.apply {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                collect {
                    // Only DelegateItem rows reach the adapter, but the error panel checks the
                    // unfiltered list. A list holding only other row types therefore leaves the
                    // grid empty with no error shown.
                    adapter.submitItems(it.filterIsInstance<DelegateItem>())
                    binding.error.root.isVisible = it.isEmpty()
                }
            }
        }

        lifecycleScope.launch {
            // This collects in the fragment's scope, not the view's, so it keeps running from
            // onViewCreated until the fragment is destroyed, and each purchase emission shows a
            // long toast.
            billingService.purchaseFlow.collect {
                Toast.makeText(requireContext(), R.string.donate_success, Toast.LENGTH_LONG).show()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitions()
        // The loading flag lives on the view model, which outlives recreated fragments, so both
        // subscriptions start once per view model.
        if (!viewModel.loading) {
            viewModel.execute(true) { StateSubscription(viewModel)(this) }
            viewModel.execute(true) { AdapterStateSubscription(viewModel)() }
            viewModel.loading = true
        }

        // The event is logged only on a fresh open, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_donate")
        }
    }

    override fun refresh() {
    }

    override fun getAppBar(): View = contentView

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on pause so it does not stay open over whatever comes next.
        hideKeyboard(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // If an input inside the scroll view still holds focus, focus is requested again and the
        // keyboard is shown after a 10 ms delay. The attached check skips this when the view has
        // left the window during the delay.
        binding.scrollView.findFocusedEditText()?.apply {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            postDelayed({
                if (!isAttachedToWindow) return@postDelayed
                requestFocus()
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }, 10)
        }
    }

    /**
     * No hide signal is supplied, so nothing from this fragment asks its host to hide.
     */
    override fun getHideSignal(): Flow<Boolean>? = null

    override fun getRange(): Pair<Float, Float> = super.getRange()

}
