/*
 * Hosts the app's fragment container and connects injected services to its views and lifecycle.
 * onCreate sets up edge-to-edge insets, the pull-down reachability app bar, and coroutines that
 * collect service flows while the activity is at least started. It also starts the FAB,
 * bottom-bar, reachability and background controllers, which onDestroy stops in reverse order. A
 * shader view draws the gradient background: each drawn frame pulls a fresh frame from
 * gradientBackgroundController, and frame timing picks a performance level. onPause records the
 * last action time and removes the navigator; onResume may route to the PIN screen;
 * onResumeFragments attaches the navigator again.
 */
package com.lornenix.maxnote.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.children
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.state.Checkable
import app.gradient.DelayedLoadFragment
import app.gradient.GradientBackgroundController
import app.backup.BackupScheduler
import app.backup.LocalBackupFolderSettings
import base.BaseActivity
import billing.BillingService
import app.scroll.BottomAppBarScrollListener
import com.anggrayudi.storage.SimpleStorageHelper
import com.appspell.shaderview.ShaderParam
import com.appspell.shaderview.ShaderParams
import ui.main.BackupFolderSelectedHandler
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ActivityMaxNoteBinding
import com.lornenix.maxnote.ui.initialization.InitializationFragment
import app.callbacks.applyPadding
import app.callbacks.applyWindowInsets as doOnApplyWindowInsets
import app.fab.FabNavigationController
import app.dialog.ReachabilityHelpDialog
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber
import ui.main.SwipeResistanceUpdater
import ui.main.ThemeColorState
import messages.SnackbarService
import messages.SnackbarType
import navigation.DEFAULT
import navigation.NavigatorListener
import app.navigation.fragments.PinScreenFragmentProvider
import performance.PerformanceLevel
import performance.PerformanceManager
import app.tasks.requestPermission
import ui.pin.PinActionType
import ui.pin.PinFragment
import analytics.ConditionalFragmentAction
import analytics.TrackerController
import ui.pullrefresh.PullRefreshHeaderView
import app.security2.AutoLockTimer
import app.security2.PinState
import app.core.AppPreferences
import app.core.GoogleSignInManager
import app.core.KeyboardVisibilityState
import app.core.NotificationPermissionState
import app.core.ThemeSettings
import app.core.WindowInsetsHolder
import taskexec.MainThread
import app.notes.util.AnalyticsLogger
import app.util2.AppUtils
import app.intent.IntentActions

class MaxNoteActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var uiSettingsService: ThemeSettings

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var googleAccountService: GoogleSignInManager

    @Inject
    lateinit var billingService: BillingService

    @Inject
    lateinit var reachabilityController: TrackerController

    @Inject
    lateinit var keyboardVisibilityService: KeyboardVisibilityState

    @Inject
    lateinit var gradientBackgroundController: GradientBackgroundController

    @Inject
    lateinit var appSecurityObserver: AutoLockTimer

    @Inject
    lateinit var performanceService: PerformanceManager

    @Inject
    lateinit var snackbarService: SnackbarService

    @Inject
    lateinit var backupWorkService: BackupScheduler

    @Inject
    lateinit var workScheduler: LocalBackupFolderSettings

    @Inject
    lateinit var windowInsetsService: WindowInsetsHolder

    @Inject
    lateinit var storageService: AppPreferences

    @Inject
    lateinit var permissionService: NotificationPermissionState

    lateinit var binding: ActivityMaxNoteBinding
    /**
     * The factory is read on first access, which is when fabController is first built in onCreate.
     */
    private val viewModel: ThemeColorState by viewModels { viewModelFactory }
    /**
     * The lazy controllers read binding, so first use must come after setContentView; an earlier
     * read of the lateinit binding throws UninitializedPropertyAccessException.
     */
    private val fabController by lazy {
        FabNavigationController(
            primaryColor = viewModel.mainColor,
            secondaryColor = viewModel.textColor,
            fragmentManager = supportFragmentManager,
            fabColorProvider = MainColorProperty(uiSettingsService),
            fab = binding.fab,
            bottomAppBar = binding.bottomAppBar,
            cradleOffsetCallback = FabColorUpdater(viewModel)
        )
    }

    private val bottomAppBarController: BottomAppBarScrollListener by lazy {
        BottomAppBarScrollListener(supportFragmentManager, binding.bottomAppBar)
    }

    /**
     * Filled once on first access and then reused for both the reachability bar height and the
     * shader's resolution uniform.
     */
    private val displayMetrics by lazy { DisplayMetrics().apply { windowManager.defaultDisplay.getMetrics(this) } }

    private val reachabilityPresenter by lazy {
        ConditionalFragmentAction(
            supportFragmentManager,
            reachabilityController,
        )
    }

    private val backgroundPresenter by lazy {
        DelayedLoadFragment(
            supportFragmentManager,
            gradientBackgroundController,
            TransparencyCheck(this)
        )
    }

    /**
     * Built with the activity itself; its state is saved in onSaveInstanceState and restored both
     * in onCreate and in onRestoreInstanceState.
     */
    private val storageAccessHelper: SimpleStorageHelper = SimpleStorageHelper(this)

    /**
     * Attached to navigatorHolder in onResumeFragments and detached in onPause, so it is set only
     * between those two calls.
     */
    private val sendIntentActions = NavigatorListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before the layout is inflated, so the
        // inflated views use it.
        setTheme(R.style.Theme_MaxNote)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_max_note)

        val activityManager = ContextCompat.getSystemService(this, ActivityManager::class.java)
        if (activityManager != null) {
            // glEsVersion is a string such as "3.2"; a value that does not parse becomes 0.0 and
            // so takes the fallback below.
            val glESVersion = activityManager.deviceConfigurationInfo.glEsVersion.toDoubleOrNull() ?: 0.0
            if (glESVersion < 3) {
                // Below GLES 3 the root's first child is removed and replaced by a two-stop
                // gradient. It uses the first and last entries of colors, which must be
                // non-empty.
                binding.rootLayoutMaxNoteActivity.removeViewAt(0)
                val colors = gradientBackgroundController.colors
                binding.rootLayoutMaxNoteActivity.background =
                    GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(colors.first(), colors.last())
                    )
            }
        }

        // Content draws behind the system bars; the two inset listeners below decide what padding
        // is applied and where.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The root records the insets in windowInsetsService and returns them unconsumed, so child
        // views still receive them.
        binding.rootLayoutMaxNoteActivity.doOnApplyWindowInsets { _, insets, _ ->
            windowInsetsService.insets = insets.inset(0, 0, 0, 0)
            return@doOnApplyWindowInsets insets
        }
        // Only the IME inset pads the fragment container, which lifts content above the keyboard;
        // the visibility flag feeds the collector that turns reachability off.
        binding.fragmentContainer.doOnApplyWindowInsets { insetView, insets, paddings ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.ime())
            insetView.applyPadding(paddings, inset)
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            keyboardVisibilityService.isKeyboardVisible = isKeyboardVisible
            return@doOnApplyWindowInsets insets
        }

        // Runs before the collectors below, since it sets the app bar's activeStateHolder and
        // height.
        setupReachabilityAppBar()

        val reachabilityFlow = reachabilityController.state.activeStateFlow
        // launchWhenStarted suspends the collection whenever the activity drops below STARTED, so
        // views are not updated while it is stopped.
        lifecycleScope.launchWhenStarted {
            reachabilityFlow.collect { isActive ->
                binding.reachabilityAppbarLayout.setExpanded(isActive)
            }
        }
        // Pulling is turned off while reachability is active, so a second pull cannot be taken
        // while the bar is already expanded.
        lifecycleScope.launchWhenStarted {
            reachabilityController.state.activeStateFlow.collect { isActive ->
                binding.pullForReachabilityLayout.isEnabled = !isActive
            }
        }

        binding.pullForReachabilityLayout.apply {
            setCustomHeadview(PullRefreshHeaderView(this@MaxNoteActivity, this))
            // A pull activates reachability and then calls refreshComplete at once, so the header
            // retracts instead of showing a loading state.
            setOnRefreshListener {
                reachabilityController.activate()
                refreshComplete()
            }
            setTriggerDistance(50)
            // The content "can scroll up" (so a pull is not taken) where reachability is not
            // allowed, or while a shown view in it is scrolled down.
            val reachabilityAllowed = SwipeResistanceUpdater(this@MaxNoteActivity, this)
            setScroolUpHandler { content -> !reachabilityAllowed(content) || content.canAnyScrollUp() }
        }
        // Restores the picker state on recreation; onRestoreInstanceState later restores it from
        // the same bundle as well.
        savedInstanceState?.let { storageAccessHelper.onRestoreInstanceState(it) }
        // The helper is a new instance for each activity, so its folder callback is set again on
        // every creation.
        storageAccessHelper.onFolderSelected = BackupFolderSelectedHandler(this)
        // Runs on every creation, including after rotation into landscape.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { // reachability auto hide
            reachabilityController.deactivate()
        }
        lifecycleScope.launchWhenStarted {
            googleAccountService.signInRequests.collect {
                // A request is ignored when an account is already stored; with none, the sign-in
                // result comes back to onActivityResult under GOOGLE_SIGN_IN.
                if (googleAccountService.googleAccount == null) {
                    val signIn = {
                        startActivityForResult(googleSignInClient.signInIntent, GOOGLE_SIGN_IN)
                    }
                    // On API 33 and above, signIn is handed to requestPermission together with
                    // POST_NOTIFICATIONS instead of being called directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        this@MaxNoteActivity.requestPermission(Manifest.permission.POST_NOTIFICATIONS, signIn)
                    } else {
                        signIn()
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            // Each emitted value is a string resource id that showSnackbar shows.
            snackbarService.messages.collect(::showSnackbar)
        }
        lifecycleScope.launchWhenStarted {
            // Each request opens the system folder picker with REQUEST_CODE_ASK; the chosen folder
            // goes to the BackupFolderSelectedHandler set above.
            storageService.folderPickerRequests.collect {
                storageAccessHelper.openFolderPicker(REQUEST_CODE_ASK)
            }
        }
        val isKeyboardVisibleFlow = keyboardVisibilityService.isKeyboardVisibleFlow
        lifecycleScope.launchWhenStarted {
            isKeyboardVisibleFlow.collect {
                if (it) {
                    reachabilityController.deactivate()
                }
            }
        }
        val updatesFlow = gradientBackgroundController.speedFlow
        lifecycleScope.launchWhenStarted {
            updatesFlow.collect {
                // Continuous rendering runs only while the speed is not 0, so a still background
                // is drawn only when a render is requested.
                binding.shaderView.setUpdateContinuously(it != 0f)
                val performanceManager = performanceService
                // A speed change restarts the FPS window used by onShaderFrameDrawn, so frames
                // from before the change are not counted.
                performanceManager.lastChangeTime = 0L
                performanceManager.retryCount = 0
                binding.shaderView.requestRender()
                if (it == 0f) {
                    // At speed 0 a second render is posted to the main thread, so one more frame
                    // is drawn after the current one.
                    MainThread.post { binding.shaderView.requestRender() }
                }
            }
        }
        val alphaFlow = gradientBackgroundController.dimFlow
        lifecycleScope.launchWhenStarted {
            alphaFlow.collect {
                binding.shaderView.requestRender()
            }
        }
        val colorsFlow = gradientBackgroundController.colorsFlow
        lifecycleScope.launchWhenStarted {
            colorsFlow.collect {
                binding.shaderView.requestRender()
                // Without GL the two-stop gradient set in onCreate takes the new colours.
                (binding.rootLayoutMaxNoteActivity.background as? GradientDrawable)?.colors = intArrayOf(it.first(), it.last())
            }
        }
        // The four controllers start here and are stopped in reverse order in onDestroy.
        fabController.start()
        bottomAppBarController.start()
        reachabilityPresenter.start()
        backgroundPresenter.start()
        // Seeds the stored account from the last signed-in account, which decides whether the
        // signInRequests collector starts a sign-in.
        googleAccountService.googleAccount = GoogleSignIn.getLastSignedInAccount(googleAccountService.context)
        backupWorkService.checkAutoBackups()
        lifecycle.addObserver(billingService.lifecycleObserver)

        // The parameter names below must match the uniforms in this shader resource; resolution is
        // set once, while the other four are refreshed on every frame.
        binding.shaderView.setFragmentShaderRawResId(R.raw.gradient_background)
        val frame = gradientBackgroundController.computeFrame()
        val shaderParams = ShaderParams()
        shaderParams.addParam(
            "resolution",
            ShaderParam(
                ShaderParam.ValueType.FLOAT_VEC2,
                floatArrayOf(displayMetrics.widthPixels.toFloat(), displayMetrics.heightPixels.toFloat())
            )
        )
        // frame.positions is passed as the dimColor vec4, as the name stands.
        shaderParams.addParam("dimColor", ShaderParam(ShaderParam.ValueType.FLOAT_VEC4, frame.positions))
        shaderParams.addParam("dimOpacity", ShaderParam(ShaderParam.ValueType.FLOAT, frame.alpha))
        shaderParams.addParam("colors", ShaderParam(ShaderParam.ValueType.ARRAY_FLOAT_VEC4, frame.colors))
        shaderParams.addParam("points", ShaderParam(ShaderParam.ValueType.ARRAY_FLOAT_VEC2, frame.points))
        binding.shaderView.setShaderParams(shaderParams)
        // The lambda's shaderParams is the view's parameter set, not the local above; each frame
        // recomputes the values and then counts the frame for the FPS check.
        binding.shaderView.setOnDrawFrameListener { shaderParams ->
            val nf = gradientBackgroundController.computeFrame()
            shaderParams.updateValue("dimColor", nf.positions)
            shaderParams.updateValue("dimOpacity", nf.alpha)
            shaderParams.updateValue("colors", nf.colors)
            shaderParams.updateValue("points", nf.points)
            onShaderFrameDrawn()
        }
    }

    // Measures the FPS of the background shader and picks a performance level from it
    private fun onShaderFrameDrawn() {
        val performanceManager = performanceService
        val currentTimeMillis = System.currentTimeMillis()
        // retryCount counts drawn frames; the first frame after a reset only sets the start time
        // and sets the count back to 0.
        performanceManager.retryCount++
        if (performanceManager.lastChangeTime == 0L) {
            performanceManager.lastChangeTime = currentTimeMillis
            performanceManager.retryCount = 0
        }
        val measureStartTime = performanceManager.lastChangeTime
        if (currentTimeMillis > PerformanceManager.FPS_MEASURE_INTERVAL_MS + measureStartTime) {
            // Frames divided by elapsed seconds: for example, 120 frames over 2000 ms gives 120 /
            // 2.0 = 60 fps.
            val fps = (performanceManager.retryCount.toFloat() / ((currentTimeMillis - measureStartTime) / 1000.0)).roundToInt()
            val backgroundController = performanceManager.gradientBackgroundController
            // Frames are judged only while the background animates.
            if (backgroundController.speed != 0f) {
                // Takes the first level whose fpsRange holds fps; the ranges must together cover
                // every value this can give, because first throws when none matches.
                val level = PerformanceLevel.values().first { fps in it.fpsRange }
                val savedLevel = performanceManager.loadPerformanceLevel()
                val performanceSnackbarService = performanceManager.snackbarService
                // Runs only when no level was ever saved: it stores the level, turns the animation
                // off below HIGH, and logs the level once.
                if (savedLevel == null) {
                    performanceManager.performancePrefs.prefs.edit {
                        putString("KEY_PERFORMANCE_LEVEL", level.name)
                    }
                    // Enum comparison follows declaration order, so this holds for every level
                    // declared before HIGH.
                    if (level < PerformanceLevel.HIGH) {
                        backgroundController.speed = 0f
                        performanceSnackbarService.messages.tryEmit(R.string.background_animation_has_been_disabled)
                    }
                    val performanceAnalytics = performanceManager.analytics
                    when (level) {
                        PerformanceLevel.LOW -> performanceAnalytics.logEvent(null, "init_performance_low")
                        PerformanceLevel.MEDIUM -> performanceAnalytics.logEvent(null, "init_performance_medium")
                        PerformanceLevel.HIGH -> performanceAnalytics.logEvent(null, "init_performance_high")
                        else -> {}
                    }
                }
                // This check also runs on later windows, so a LOW reading turns the animation off
                // whether or not a level was already saved.
                if (level == PerformanceLevel.LOW) {
                    backgroundController.speed = 0f
                    performanceSnackbarService.messages.tryEmit(R.string.background_animation_has_been_disabled)
                }
            }
            // Resets the window, so the next frame starts a new measurement.
            performanceManager.lastChangeTime = 0L
        }
    }

    fun setupReachabilityAppBar() {
        // The bar takes 45% of the display height; for example, 2000 px gives 900 px.
        val height: Int = (displayMetrics.heightPixels * 0.45f).toInt()
        val reachabilityAppbarLayout = binding.reachabilityAppbarLayout
        reachabilityAppbarLayout.activeStateHolder = reachabilityController.state
        // Scrolling the bar itself turns reachability off.
        reachabilityAppbarLayout.scrollCallback = reachabilityController::deactivate
        reachabilityAppbarLayout.helpButton.setOnClickListener {
            val fragmentManager = supportFragmentManager
            val tag = ReachabilityHelpDialog.TAG
            val helpFragment = fragmentManager.findFragmentByTag(tag)
            // The dialog is shown only when no dialog with this tag is already added, so repeated
            // taps do not stack dialogs; the event is logged on every tap.
            if (helpFragment == null || !helpFragment.isAdded) {
                ReachabilityHelpDialog().show(fragmentManager, tag)
            }
            analytics.logEvent(null, "open_help_reachability")
        }
        val layoutParams: ViewGroup.LayoutParams =
            reachabilityAppbarLayout.layoutParams
        layoutParams.height = height
        reachabilityAppbarLayout.layoutParams = layoutParams
    }

    /**
     * Navigation commands are handled only after fragments have resumed; onPause removes the
     * navigator again.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(sendIntentActions)
    }

    private fun showSnackbar(@StringRes messageResId: Int) {
        // The snackbar sits above the FAB, or above the bottom app bar when the FAB is hidden or
        // is being hidden.
        val anchor: View = if (binding.fab.isOrWillBeHidden) {
            binding.bottomAppBar
        } else {
            binding.fab
        }
        val view = binding.rootLayoutMaxNoteActivity
        val type = SnackbarType.INFO
        val text = view.context.getText(messageResId)
        val snackbar = Snackbar
                .make(view, text, Snackbar.LENGTH_SHORT)
        val maxNoteBackgroundColor: Int = ContextCompat.getColor(view.context, R.color.textTheme)
        snackbar.view.backgroundTintList = ColorStateList.valueOf(maxNoteBackgroundColor)
        val maxNote: Int = ContextCompat.getColor(view.context, type.textColorRes)
        // Requires the snackbar view's first child to be a SnackbarContentLayout; otherwise this
        // cast throws.
        val snackbarTextView = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
        snackbarTextView.messageView.setTextColor(maxNote)
        snackbar.setAnchorView(anchor)
        snackbar.show()
    }

    fun navigateToScreen(screen: Screen) {
        // Only dialogs directly in the activity's fragment manager are dismissed, not ones in
        // child managers, before the back stack is replaced by the new root.
        supportFragmentManager.fragments
                .filterIsInstance<DialogFragment>()
                .forEach {
                    it.dismiss()
                }

        router.newRootScreen(screen)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to super and to the helpers.
        if (requestCode == GOOGLE_SIGN_IN) {
            val accountService = googleAccountService
            val googleSignInTask = GoogleSignIn.getSignedInAccountFromIntent(data)
            val accountAnalytics = accountService.analytics
            try {
                // On success the account is stored; on ApiException the status code is logged, the
                // error is recorded, and the account is cleared.
                accountService.googleAccount = googleSignInTask.getResult(ApiException::class.java)
                accountAnalytics.logEvent(null, "google_sign_in")
            } catch (e: ApiException) {
                Timber.w("signInResult: failed code = ${e.statusCode}")
                FirebaseCrashlytics.getInstance().recordException(e)
                accountService.googleAccount = null
                accountAnalytics.logEvent(null, "error_google_sign_in_exception")
            }
        }
    }

    override fun onBackPressed() {
        val fragment = AppUtils.findTopFragment(supportFragmentManager)
        when {
            // A top fragment that is Checkable and reports isReady takes the back press, and
            // nothing happens here; every other case goes to the default handling.
            fragment !is Checkable || !fragment.isReady -> {
                super.onBackPressed()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        storageAccessHelper.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val autoLockTimer = appSecurityObserver
        val fragment = AppUtils.findTopFragment(supportFragmentManager)
        var shouldLock = false
        // Locks when a PIN is on and more than LOCK_TIMEOUT_MS has passed since onPause set
        // lastActionTime; for example, with a timeout T, pausing at t0 and resuming at t0 + T + 1
        // locks.
        if (autoLockTimer.pinSettings.pinState == PinState.PIN_ENABLED &&
            autoLockTimer.lastActionTime + AutoLockTimer.LOCK_TIMEOUT_MS < System.currentTimeMillis()
        ) {
            val isInitialization = fragment is InitializationFragment
            val isEnteringPin = (fragment as? PinFragment)?.pinAction == PinActionType.ENTER_PIN
            // No lock is pushed over the initialization screen or over a PIN screen that is
            // already asking for the PIN, so the screen is not stacked twice.
            if (!isInitialization && !isEnteringPin) {
                shouldLock = true
            }
        }
        if (shouldLock) {
            navigateToScreen(PinScreenFragmentProvider(PinActionType.ENTER_PIN))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The helper writes its state before super saves the activity's own state.
        storageAccessHelper.onSaveInstanceState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // The FPS counters are reset on start and again on stop, so time spent in the background
        // is not counted as a slow frame window.
        performanceService.apply {
            lastChangeTime = 0L
            retryCount = 0
        }
        super.onStart()
        // The permission is read again on every start, because it can change while the activity is
        // not visible.
        permissionService.refreshNotificationsGranted()
    }

    override fun onStop() {
        super.onStop()
        performanceService.apply {
            lastChangeTime = 0L
            retryCount = 0
        }
    }

    override fun onPause() {
        val autoLockTimer = appSecurityObserver
        val currentTimeMillis = System.currentTimeMillis()
        // The time is kept in memory for onResume and also written to preferences, so it is still
        // there if the process restarts.
        autoLockTimer.lastActionTime = currentTimeMillis
        autoLockTimer.preferences.sharedPreferences.edit {
            putLong("KEY_LAST_ACTION_TIME_MS", currentTimeMillis)
        }
        // With the navigator removed, navigation commands are not applied to this activity while
        // it is paused.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        // Stops in the reverse of the start order in onCreate.
        backgroundPresenter.stop()
        reachabilityPresenter.stop()
        bottomAppBarController.stop()
        fabController.stop()
        super.onDestroy()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent for later readers.
        setIntent(intent)
        val action = intent.action
        // Supported and share actions reset navigation to DEFAULT; any other action leaves the
        // current screen in place.
        if (action in IntentActions.SUPPORTED_ACTIONS || action in SEND_ACTIONS) {
            navigateToScreen(DEFAULT)
        }
    }

    companion object {
        /**
         * These are the share actions that reset navigation in onNewIntent.
         */
        val SEND_ACTIONS = setOf(Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE)

        /**
         * The two request codes must differ, so the sign-in result can be told apart from the
         * folder picker in onActivityResult.
         */
        const val REQUEST_CODE_ASK: Int = 2
        const val GOOGLE_SIGN_IN: Int = 1
    }
}

/** Whether this view, or a shown view inside it, can still scroll up. */
private fun View.canAnyScrollUp(): Boolean =
    canScrollVertically(-1) || this is ViewGroup && children.any { it.isShown && it.canAnyScrollUp() }
