/*
 * Drives a settings screen for an animated gradient background, shown as a bottom sheet laid over
 * the root layout. User input from the speed slider and dim switch goes straight to the injected
 * controller. The controller's current-settings flow then pushes values back into those same
 * widgets. Three lists (colors, saved collection, suggested variants) are filled from view-model
 * flows collected while the view is started. Tutorial flags held in preferences decide which hint
 * labels appear, and they are switched off once the user has expanded or hidden the sheet.
 */
package ui.settings.gradientBackground

import adapter.DelegatingAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.scroll.ScrollBehavior
import app.scroll.ScrollBehaviorProvider
import gradientbackground.list.GradientBackgroundAdapterDelegate
import app.injection.android.InjectingFragment as BaseFragment
import app.addcategory.AddCategoryDelegate
import app.colorpicker.ColorPickerListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.FragmentSettingsGradientBackgroundBinding
import app.util2.ColorUtils
import contextutil.dimenPx
import app.recycler.ChecklistDragState
import app.util2.getColorCompat
import fragments.isLandscape
import app.util2.setDefaultTransitions as setupOnCreate
import app.util2.prepareViewTransitions as setupOnViewCreated
import app.gradient.GradientBackgroundController
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import performance.PerformanceLevel
import performance.PerformanceManager
import app.database2.InterfaceSettingsPrefs
import app.recycler.animation.AdapterScrollObserver
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarView
import app.core.ThemeSettings
import app.ui.effects.TextSizeEnum
import app.ui.effects.applyNestedScrollEdgeColor
import app.ui.effects.applySliderTint
import app.ui.effects.applySwitchTint
import tutorial.GradientBackgroundTutorialService
import app.notes.util.AnalyticsLogger
import app.notes.util.NoOpTouchHandler
import app.notes.util.TapDetectorListener
import app.notes.util.dpToPx
import app.callbacks.addBottomPaddingDp
import app.callbacks.applyWindowInsets
import android.content.res.ColorStateList

class SettingsGradientBackgroundFragment : BaseFragment(R.layout.fragment_settings_gradient_background),
    ScrollBehaviorProvider, ColorPickerListener {
    /**
     * Not read or written anywhere in this class; the guard that matters is the view model's own
     * initialized flag in onCreate.
     */
    var initialized = false
    val binding by FragmentBindingProperty<FragmentSettingsGradientBackgroundBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is injected before use, so the view model must not be touched until injection
     * has run.
     */
    val viewModel: SettingsGradientBackgroundViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var uiSettingsService: ThemeSettings
    @Inject
    lateinit var interfaceSettingsPrefs: InterfaceSettingsPrefs
    @Inject
    lateinit var analytics: AnalyticsLogger
    @Inject
    lateinit var gradientBackgroundController: GradientBackgroundController
    @Inject
    lateinit var gradientBackgroundTutorialService: GradientBackgroundTutorialService
    @Inject
    lateinit var performanceService: PerformanceManager

    private val visibility = ScrollBehavior.VISIBLE
    /**
     * Always VISIBLE; the private field is never reassigned.
     */
    override fun getScrollBehavior(): ScrollBehavior = visibility
    /**
     * Built once on first access and reused; getAppBar hands out this same instance, so padding
     * and click handler are set only at creation.
     */
    private val settingsPanel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SettingsAppBarView(requireContext()).apply {
            setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
            setClickListener(AppBarViewClickHandler(this@SettingsGradientBackgroundFragment))
        }
    }

    /**
     * Null means no hide signal is offered to the provider's caller.
     */
    override fun getHideSignal(): Flow<Boolean>? = null
    override fun getAppBar(): View = settingsPanel

    /**
     * Lazy delegation lets this refer to dragConfig declared below; dragConfig is created on first
     * use of itemTouchHelper.
     */
    private val itemTouchHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ItemTouchHelper(dragConfig)
    }
    private val dragConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChecklistDragState(
            true,
            true,
            true,
            OnItemMovedAction(this),
            MoveTutorialAction(this)
        )
    }
    private val colorsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DelegatingAdapter(
            AddCategoryDelegate(OnItemClickAction(this))
        )
    }
    /**
     * Public, unlike the other adapters; the scroll observer is registered once, when the adapter
     * is first created.
     */
    val collectionAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DelegatingAdapter(
            GradientBackgroundAdapterDelegate(
                AdapterItemSelectAction(this),
                ShowLongTapDeleteHintAction(this),
                DeleteSavedItemAction(this)
            )
        ).apply {
            registerAdapterDataObserver(
                AdapterScrollObserver(
                    CollectionRecyclerViewProvider(this@SettingsGradientBackgroundFragment),
                    GradientBackgroundItemCountSource(this@SettingsGradientBackgroundFragment)
                )
            )
        }
    }
    private val variantsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DelegatingAdapter(
            GradientBackgroundAdapterDelegate(
                OnItemDeselectedAction(this),
                EmptyItemClickAction,
                EmptyItemAction
            ),
        )
    }

    /**
     * Starts as NONE, so any peek height computed before the first insets pass leaves out the
     * system bars.
     */
    private var insets: Insets = Insets.NONE
    /**
     * Looked up from the scroll view's layout params on every access, so it only works while the
     * view binding is available.
     */
    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = BottomSheetBehavior.from(binding.settingsScrollView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupOnCreate()

        // The view model outlives configuration changes, so this flag stops the two item
        // subscriptions from starting again each time the fragment is recreated.
        if (!viewModel.initialized) {
            viewModel.execute(true) { SubscribeToColorItemsCoroutine(viewModel)(this) }
            viewModel.execute(true) { SubscribeToSavedItemsCoroutine(viewModel)(this) }
            viewModel.initialized = true
        }

        // Logged only on a fresh open, not when restoring from saved state.
        if (savedInstanceState == null) {
            analytics.logEvent(null, "open_settings_gradient_background")
        }

        // show the settings expanded once as a tutorial
        if (gradientBackgroundTutorialService.tutorial.isExpandTutorialEnabled) {
            // Waits 500 ms while resumed before expanding the sheet, so the expand tutorial plays
            // once the layout is showing.
            lifecycleScope.launchWhenResumed {
                delay(500L)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The flag is checked again after the delay, so the preference is written at most
                // once even if the check at launch is stale.
                val tutorialService = gradientBackgroundTutorialService
                if (tutorialService.tutorial.isExpandTutorialEnabled) {
                    tutorialService.prefs.gradientBackgroundTutorial =
                        tutorialService.tutorial.copy(isExpandTutorialEnabled = false)
                }
            }
        }
    }
    
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupOnViewCreated()

        // Stores the system-bar insets for the peek-height calculation and pads the root left and
        // right; the original paddings are added so repeated inset passes do not stack.
        binding.rootLayout.applyWindowInsets { insetView, windowInsets, paddings ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            this.insets = systemBars
            updateBottomPadding()

            insetView.updatePadding(
                left = paddings.left + systemBars.left,
                right = paddings.right + systemBars.right
            )

            windowInsets
        }
        // Top padding keeps the expanded sheet's content below the status bar.
        binding.settingsScrollView.applyWindowInsets { insetView, windowInsets, paddings ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.updatePadding(
                top = paddings.top + systemBars.top
            )

            windowInsets
        }
        // Extra bottom padding from preferences is added first, and the inset callback below then
        // adds the system-bar bottom on top of the recorded padding.
        binding.contentLayout.addBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.contentLayout.applyWindowInsets { insetView, windowInsets, paddings ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.updatePadding(
                bottom = paddings.bottom + systemBars.bottom
            )

            windowInsets
        }

        // limit the settings width to the smaller side of the screen once laid out
        if (binding.rootLayout.isLaidOut && !binding.rootLayout.isLayoutRequested) {
            binding.settingsScrollView.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                width = min(binding.rootLayout.height, binding.rootLayout.width)
            }
            updateBottomPadding()
        } else {
            binding.rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int,
                    oldRight: Int, oldBottom: Int
                ) {
                    // Removed first so the listener runs only once, even though changing layout
                    // params triggers another layout.
                    v.removeOnLayoutChangeListener(this)
                    binding.settingsScrollView.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                        width = min(binding.rootLayout.height, binding.rootLayout.width)
                    }
                    updateBottomPadding()
                }
            })
        }

        binding.rootLayout.setOnClickListener(GradientBackgroundClickListener(this, 0))

        // tap on settings toggles the sheet between hidden and collapsed
        binding.settingsScrollView.setOnTouchListener(
            TapDetectorListener(
                { _: MotionEvent ->
                    toggleSheet()
                    false
                },
                NoOpTouchHandler
            )
        )
        binding.contentLayout.setOnClickListener(SettingsTouchListener())

        // update expand button visibility
        bottomSheetBehavior.apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // The expand button in the app bar is shown only while the sheet is hidden.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    settingsPanel.setExpandButtonVisible(newState == BottomSheetBehavior.STATE_HIDDEN)
                    
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // scroll back to top when hidden
                        binding.settingsScrollView.smoothScrollTo(0, 0)

                        // if first time then disable collapse tutorial
                        val tutorialService = gradientBackgroundTutorialService
                        // Hiding the sheet counts as finishing the collapse tutorial: the flag is
                        // cleared once, then the labels are refreshed so the third hint
                        // disappears.
                        if (tutorialService.tutorial.isCollapseTutorialEnabled) {
                            tutorialService.prefs.gradientBackgroundTutorial =
                                tutorialService.tutorial.copy(isCollapseTutorialEnabled = false)
                        }
                        updateTutorialVisibility()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        // Header, slider, switch and scroll-edge colors are all derived from the theme's main
        // color for large text.
        val textColor = ColorUtils.pickForTextSize(
            color = uiSettingsService.mainColor,
            textSize = TextSizeEnum.LARGE
        )
        val textColorBg = getColorCompat(R.color.textTheme, this)

        // configure settings UI
        binding.run {
            settingsScrollView.applyNestedScrollEdgeColor(color = textColor)
            header.setTextColor(textColor)
            collectionHeader.setTextColor(textColor)
            variantsHeader.setTextColor(textColor)
            applySliderTint(speedSlider, textColor)
            applySwitchTint(dimSwitch, textColor, textColorBg)
        }

        updateTutorialVisibility()

        // set up lists
        binding.colorsRecyclerView.adapter = colorsAdapter
        // Dragging is attached only to the colors list; move and tutorial callbacks come from
        // dragConfig.
        itemTouchHelper.attachToRecyclerView(binding.colorsRecyclerView)
        binding.collectionRecyclerView.adapter = collectionAdapter
        binding.variantsRecyclerView.adapter = variantsAdapter

        settingsPanel.setExtraBottomPaddingDp(interfaceSettingsPrefs.appBarPaddingDp)
        binding.contentLayout.backgroundTintList = ColorStateList.valueOf(gradientBackgroundController.backgroundColor)

        // hide performance indicator
        if (performanceService.loadPerformanceLevel() == PerformanceLevel.HIGH) {
            binding.run {
                performanceLabel.isVisible = false
                performanceLabelSeparator1.isVisible = false
                performanceLabelSeparator2.isVisible = false
            }
        }

        // subscribe to UI inputs
        binding.speedSlider.addOnChangeListener { _: Slider, value: Float, _: Boolean ->
            gradientBackgroundController.speed = (
                value.coerceIn(binding.speedSlider.valueFrom, binding.speedSlider.valueTo)
            )
        }
        binding.dimSwitch.setOnCheckedChangeListener { _, isChecked ->
            gradientBackgroundController.dimBackgroundInDarkTheme = isChecked
        }
        binding.saveButton.setOnClickListener(GradientBackgroundClickListener(this, 1))

        // subscribe to current settings
        val currentSettingsFlow = gradientBackgroundController.currentSettingsFlow
        // Tied to the view lifecycle, so collection stops when the view is destroyed and pauses
        // while below STARTED; values are clamped before being set, so the slider stays within its
        // bounds.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            currentSettingsFlow.collect { currentSettings ->
                binding.speedSlider.value = currentSettings.speed.coerceIn(
                    binding.speedSlider.valueFrom,
                    binding.speedSlider.valueTo
                )
                binding.speedLabel.text = currentSettings.speed.toString()
                binding.dimSwitch.isChecked = currentSettings.dimBackgroundInDarkTheme
                binding.dimSwitch.isChecked = currentSettings.dimBackgroundInDarkTheme
            }
        }

        // subscribe to items
        val colorItems = viewModel.items.colorItemsFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            colorItems.collect {
                colorsAdapter.submitList(it)
            }
        }
        val collectionItems = viewModel.items.savedGradientBackgroundItemsFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // An empty saved list hides the separator, header and list together; the list is still
            // submitted so the adapter matches the flow.
            collectionItems.collect {
                val isNotEmpty = it.isNotEmpty()
                binding.collectionSeparator.isVisible = isNotEmpty
                binding.collectionHeader.isVisible = isNotEmpty
                binding.collectionRecyclerView.isVisible = isNotEmpty
                collectionAdapter.submitList(it)
            }
        }
        val variants = viewModel.items.suggestedGradientBackgroundItemsFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            variants.collect {
                variantsAdapter.submitList(it)
            }
        }
    }

    /**
     * Only the hidden state opens the sheet, and only to collapsed. Any other state, whether
     * collapsed, expanded or mid-drag, hides it.
     */
    fun toggleSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Peek height equals system-bar top plus bottom, plus 128 dp, plus toolbar padding in
     * landscape only. For example, on a screen where 128 dp is 336 px, with insets of 63 and 126
     * in portrait, it comes to 525 px.
     */
    fun updateBottomPadding() {
        val collapsedHeight = requireContext().dpToPx(dp = 128f).toInt()
        val toolbarPadding = if (isLandscape) {
            requireContext().dimenPx(R.dimen.content_with_toolbar_padding_normal)
        } else 0
        bottomSheetBehavior.peekHeight =
            insets.top + insets.bottom + collapsedHeight + toolbarPadding
    }

    /**
     * The container is shown if at least one of the three tutorial flags is on, and each label
     * follows its own flag.
     */
    fun updateTutorialVisibility() {
        val clickVisible = gradientBackgroundTutorialService.tutorial.isClickTutorialEnabled
        val moveVisible = gradientBackgroundTutorialService.tutorial.isMoveTutorialEnabled
        val closeVisible = gradientBackgroundTutorialService.tutorial.isCollapseTutorialEnabled
        binding.tutorialLayout.isVisible = clickVisible || moveVisible || closeVisible
        binding.tutorialLabel01.isVisible = clickVisible
        binding.tutorialLabel02.isVisible = moveVisible
        binding.tutorialLabel03.isVisible = closeVisible
    }

    /**
     * Without a bundle the first color is replaced. The position must be a valid index into the
     * controller's colors, or the set call throws. A copy is edited and assigned back as a whole
     * list, so the controller's setter receives the change.
     */
    override fun onColorSelected(color: Int, bundle: Bundle?) {
        val position = bundle?.getInt("KEY_POSITION") ?: 0
        val newColors = gradientBackgroundController.colors.toMutableList()
        newColors[position] = color
        gradientBackgroundController.colors = newColors
    }

    override fun onResume() {
        super.onResume()
        // The state callback fires only on changes, so the button is synced here for a sheet that
        // is already hidden when the fragment resumes.
        settingsPanel.setExpandButtonVisible(
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN
        )
    }
}
