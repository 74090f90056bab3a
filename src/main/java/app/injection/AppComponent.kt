/*
 * Wires the app's object graph by hand. Each binding is a field holding a Provider, and most are
 * wrapped by single, so a constructor runs on the first get() and later calls return that object.
 * Bindings call get() on other providers inside their lambdas, so nothing is built while the
 * component is constructed except the provider wrappers and the alias fields. The first get() on
 * any binding, from inject or from a screen, builds it along with whatever it needs. The ViewModel
 * map feeds ViewModelFactory, the dispatching maps send Android classes to injector factories
 * built with selfRef, and inject hands the finished services to App.
 */
package app.injection

import android.content.Context
import app.backup.BackupComponents
import app.backup.BackupDataDeserializer
import app.backup.BackupMediaWork
import app.backup.BackupMessageProvider
import app.backup.BackupService
import app.backup.BackupServiceProvider
import app.backup.BackupWork
import app.backup.StorageFileAccessor
import app.formatcolors.FormatColorRepository
import app.format.FormatViewModel
import app.format.IntegerHelper
import app.formatcolor.FormatColorsDialogFragment
import app.formatcolor.FormatColorsViewModel
import app.teldator.TeldaTorDialogFragment
import app.teldator.TeldaTorViewModel
import com.lornenix.maxnote.service.CopyFilesWorker
import com.lornenix.maxnote.service.CopyFilesWorkerFactory
import com.lornenix.maxnote.service.FileAttachmentService
import com.lornenix.maxnote.service.audio.AudioMediaSessionService
import app.core.AudioRecorder
import audio.AudioAmplitudeService
import audio.AudioPrefsStore
import audio.AudioService
import dravelin.ChangeAttachmentsOrderDialogFragment
import dravelin.ChangeAttachmentsOrderViewModel
import audio.AudioState
import audio.PlaceholderArtwork
import audiorecord.AudioRecordSheetFragment
import audiorecord.AudioRecordViewModel
import com.lornenix.maxnote.service.backup.BackupWorker
import com.lornenix.maxnote.service.backup.BackupWorkerFactory
import font.state.FavoriteFontsStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.backup.BackupPrefs
import app.backup.BackupScheduler
import app.backup.BackupStatusStore
import app.backup.LocalBackupFolderSettings
import app.core.AppPreferences as StorageService
import app.core.AttachmentServiceImpl
import app.core.DonateInfoService
import app.core.InternalFileStorage
import app.core.NoteAttachmentCrossRefDaoImpl
import app.core.ShareHelper
import app.core.DonateNotificationService
import app.core.AppStateHolder
import app.core.CurrentLeaderboardPositionServiceImpl
import app.core.LeaderboardRepository
import app.core.LeaderboardServiceImpl
import app.core.TimerRepository
import app.core.UnreadZalriNoService
import app.leaderboard.LeaderboardFragment
import app.leaderboard.LeaderboardViewModel
import torredor.TorreDorFragment
import app.core.PurchaseLimits
import app.donate2.DonateFragment
import app.donate2.DonateViewModel
import donation.feed.DonationLeaderboardViewModel
import donation.feed.ZalriNoFragment
import torredor.TorreDorViewModel
import app.network2.PurchaseServiceImpl
import app.core.GoogleSignInManager
import app.core.KeyboardVisibilityState
import app.core.LocalePreferenceStore
import app.core.NotificationPermissionState
import app.core.ThemeSettings
import app.core.WindowInsetsHolder
import app.database2.AnnouncementPrefs
import app.database2.CardAppearanceSettingsPrefs
import app.database2.DeletedIdsPrefs
import app.database2.InterfaceSettingsPrefs
import app.database2.MigrationPrefs
import app.database2.NotesSettingsPrefs
import app.database2.ReachabilitySettingsPrefs
import app.database2.ThemePrefs
import app.database2.TutorialPrefs
import app.database2.WidgetsPrefs
import app.gradient.GradientBackgroundController
import app.init.AppPreferences
import app.injection.android.MainWorkerFactory
import app.injection.android.ViewModelFactory
import app.model2.RetrofitProvider
import app.notes.util.AnalyticsLogger
import app.notes.util.AppDependencies
import app.notes.util.NoteServiceHolder
import app.note.NoteRepository
import app.note.NoteService
import app.network2.CategoryRepository2
import app.network2.NoteAttachmentRepository
import app.network2.RoomAttachmentRepository
import app.seed.DatabaseCreateCallback
import app.seed.MaxNoteDatabaseHolder
import categories.CategoryRepository
import categories.CategoryServiceImpl
import com.lornenix.maxnote.database.MaxNoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.notes.util.TrackingDependencies
import app.security.SecurityBoundComponent
import app.security2.AppSecurityManager
import app.security2.AppSecurityPrefs
import app.security2.AutoLockTimer
import analytics.TrackerController
import appupdate.AppUpdatePrefs
import appupdate.AppUpdateRepository
import appupdate.AppUpdateService
import billing.BillingService
import c1.AppModule
import categories.CategoryPrefs
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.common.collect.ImmutableMap
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lornenix.maxnote.App
import com.lornenix.maxnote.ui.initialization.InitializationFragment
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import ui.pin.PinFragment
import app.dialog.DeleteAllDialog
import app.dialog.DeleteAllSelectedDialog
import app.dialog.DeleteNoteDialog
import app.dialog.NotificationPermissionDialog
import app.dialog.OptionsBottomSheet
import app.categories.CategoriesViewModel
import app.categories.CategoriesFragment
import app.categories.CategoriesSheetFragment
import app.categories2.CategoryPickerViewModel
import app.categories2.CategorySelectorDialogFragment
import app.categories.icon.CategoryIconsDialogFragment
import app.categories.icon.CategoryIconsProvider
import app.categories.icon.CategoryIconsViewModel
import app.dialog.CategoryHelpDialog
import app.dialog.DeleteCategoryDialog
import categories2.CategoryColorPalette
import categories2.CategoryEditViewModel
import categories2.CategoryEditorDialogFragment
import app.settings.EmptyViewModel
import app.settings.InterfaceSettingsFragment
import app.settings.SettingsFragment
import app.settings2.LocalBackupFragment
import app.dialog.BackupFolderDialog
import app.dialog.WrongBackupFolderDialog
import app.dialog.SignOutDialog
import app.dialog.BackupHelpDialog
import app.dialog.BackupAdvancedHelpDialog
import app.settings.SettingsViewModel
import app.settings.PrivacyPolicyFragment
import app.settings.TextSizeSettingsFragment
import app.settings.NotesWidgetSettingsFragment
import ui.settings.gradientBackground.SettingsGradientBackgroundFragment
import ui.settings.gradientBackground.SettingsGradientBackgroundViewModel
import app.settings.SettingsNotesListFragment
import app.settings.ReachabilityFragment
import app.settings.SettingsCardAppearanceFragment
import app.settings.CategoryBadgeState
import app.settings.CategoryViewModel
import app.colorpicker.ColorPickerDialogFragment
import app.colorpicker.ColorPickerViewModel
import app.core.DeveloperModeSettings
import app.core.ProfileBackupStateFlow
import app.backup.BackupAvailabilityService
import app.settings.SettingsAppSecurityFragment
import app.settings.InterfaceSettingsViewModel
import app.settings.NotesSettingsFragment
import app.settings.NotesSettingsViewModel
import app.notes.list.NotesListFragment
import app.navigation.NotesListFragment as NavigationSheetFragment
import app.navigation.NavigationSheetViewModel
import app.notes.list.NotesListViewModel
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import app.dialog.ConvertNoteDialog
import app.dialog.InfoDialog
import app.dialog.UnsavedChangesDialog
import app.dialog.AreYouSureDialog
import app.dialog.ReachabilityHelpDialog
import action.ActionSheetFragment
import ui.beldator.BeldaTorViewModel
import app.core.ImageSizeReader
import app.core.ImageSizeCache
import com.lornenix.maxnote.prefs.ImageSizeCachePrefs
import app.note.NoteBulkOps
import app.search2.SearchFilterState
import fuzzysearch.FuzzySearchMenu
import fuzzysearch.FuzzySearchPrefs
import ui.pin.PinViewModel
import com.lornenix.maxnote.service.gradientBackground.GradientBackgroundSettingsPrefs
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import font.state.FontsLoadedState
import app.remoteconfig.RemoteConfigFetcher
import ixvitec.IxviTec
import tutorial.badges.BadgePrefs
import messages.SnackbarService
import app.widget.noteconfig.NoteWidgetConfigurationFragment
import app.widget.noteconfig.NoteWidgetViewModel
import com.lornenix.maxnote.service.widget.WidgetService
import com.lornenix.maxnote.ui.widgetConfiguration.WidgetConfigurationActivity
import com.lornenix.maxnote.widget.remote.list.NotesListRemoteViewsService
import com.lornenix.maxnote.widget.remote.list.NotesListWidgetProvider
import com.lornenix.maxnote.widget.remote.note.NoteRemoteViewsService
import com.lornenix.maxnote.widget.remote.note.NoteWidgetProvider
import notes.widget.config.NotesListWidgetConfigurationFragment
import notes.widget.config.NotesListWidgetConfigurationViewModel
import okhttp3.OkHttpClient
import performance.PerformanceManager
import performance.PerformancePrefs
import td.DataModule
import ui.main.ThemeColorState
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * Root graph for the app. It builds every binding once, on its first use, gives the Android
 * injector for activities, services, widgets, fragments and dialogs, and fills the fields of App in
 * inject. The modules hold no bindings: each binding is built here from its class's constructor.
 */
class AppComponent(
    @JvmField val module: AppModule,
    repositoryModule: AppModule,
    componentModule: ComponentModule,
    dataModule: DataModule,
    prefsModule: AppModule,
    @JvmField val app: App
) : AndroidInjector<Any> {

    /**
     * The injector factories receive the component through this field.
     */
    @JvmField val selfRef: AppComponent = this

    /** A binding that is built once, on its first get(), and then shared. */
    private fun <T : Any> single(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })

    /**
     * The getter reads app on every access. app is a constructor property, so it is set before any
     * field initializer runs, and every single lambda can use context. Each binding that needs a
     * Context receives the App object itself.
     */
    private val context: Context get() = app

    // --- preferences ---------------------------------------------------------------------------
    @JvmField val mcPrefsProvider: Provider<AppPreferences> = single { AppPreferences(context) }
    /**
     * appConfigProvider holds ThemePrefs. ThemeSettings, GradientBackgroundController,
     * ThemeColorState, AppDependencies and App all receive this one instance.
     */
    @JvmField val appConfigProvider: Provider<ThemePrefs> = single { ThemePrefs(context) }
    @JvmField val tutorialPrefsProvider: Provider<TutorialPrefs> = single { TutorialPrefs(context) }
    @JvmField val interfaceSettingsPrefsProvider: Provider<InterfaceSettingsPrefs> = single { InterfaceSettingsPrefs(context) }
    @JvmField val reachabilitySettingsPrefsProvider: Provider<ReachabilitySettingsPrefs> = single { ReachabilitySettingsPrefs(context) }
    @JvmField val cardAppearanceSettingsPrefsProvider: Provider<CardAppearanceSettingsPrefs> = single { CardAppearanceSettingsPrefs(context) }
    @JvmField val migrationPrefsProvider: Provider<MigrationPrefs> = single { MigrationPrefs(context) }
    @JvmField val notesSettingsPrefsProvider: Provider<NotesSettingsPrefs> = single { NotesSettingsPrefs(context) }
    /**
     * The binding is typed as ImageSizeReader but holds an ImageSizeCache over an
     * ImageSizeCachePrefs created here. That prefs object is owned by the cache alone, and no
     * other binding in the graph receives it.
     */
    @JvmField val imageSizeReaderProvider: Provider<ImageSizeReader> = single { ImageSizeCache(ImageSizeCachePrefs(context)) }
    @JvmField val widgetsPrefsProvider: Provider<WidgetsPrefs> = single { WidgetsPrefs(context) }
    @JvmField val categoriesPrefsProvider: Provider<CategoryPrefs> = single { CategoryPrefs(context) }
    @JvmField val announcementPrefs = single { AnnouncementPrefs(context) }
    /**
     * Although private, deletedIdsPrefs reaches many services: the gradient controller, sign-in,
     * attachments, notes, categories, backup, AppDependencies, and every FormatColorRepository and
     * FavoriteFontsStore built in this class. All of them get the same instance.
     */
    private val deletedIdsPrefs = single { DeletedIdsPrefs(context) }
    private val gradientBackgroundSettingsPrefs = single { GradientBackgroundSettingsPrefs(context) }
    /**
     * Shared by each FormatColorRepository and FavoriteFontsStore constructed in backupService and
     * in the TeldaTor and FormatColors view models, and by AppDependencies. Those stores are
     * separate objects but read this one IxviTec.
     */
    private val ixviTec = single { IxviTec(context) }
    private val appUpdatePrefs = single { AppUpdatePrefs(context) }
    private val appSecurityPrefs = single { AppSecurityPrefs(context) }
    private val performancePrefs = single { PerformancePrefs(context) }
    private val backupPrefs = single { BackupPrefs(context) }
    /**
     * Depends only on mcPrefsProvider, so its first get() also builds AppPreferences if nothing
     * has done so yet.
     */
    private val localeStore = single { LocalePreferenceStore(mcPrefsProvider.get()) }

    /**
     * Returns the shared LocalePreferenceStore. inject calls this twice, for localeService and
     * inside AppDependencies, and both receive the same object.
     */
    fun createPrefsHelper(): LocalePreferenceStore = localeStore.get()

    // --- analytics -----------------------------------------------------------------------------
    private val firebaseAnalytics = single { FirebaseAnalytics.getInstance(context) }
    /**
     * dispatcherProvider holds an AnalyticsLogger over the single FirebaseAnalytics instance.
     * TrackerController, PerformanceManager, folder settings, sign-in, ShareHelper, category
     * editing, PinViewModel, BackupWork and CopyFilesWorkerFactory all take this same logger.
     */
    @JvmField val dispatcherProvider: Provider<AnalyticsLogger> = single { AnalyticsLogger(firebaseAnalytics.get()) }
    /**
     * Pairs the app preferences with FirebaseAnalytics and the Crashlytics singleton from
     * getInstance. In this class only inject reads it, passing it to App.
     */
    private val trackingDependencies = single {
        TrackingDependencies(mcPrefsProvider.get(), firebaseAnalytics.get(), FirebaseCrashlytics.getInstance())
    }

    // --- navigation ----------------------------------------------------------------------------
    @JvmField val routerHolderProvider: Provider<Cicerone<Router>> = single { Cicerone.create() }

    // --- screens' services ---------------------------------------------------------------------
    @JvmField val uiSettingsServiceProvider: Provider<ThemeSettings> = single {
        // Combines the interface, reachability and theme prefs stores. The first get() builds
        // whichever of the three is not yet created.
        ThemeSettings(context, interfaceSettingsPrefsProvider.get(), reachabilitySettingsPrefsProvider.get(), appConfigProvider.get())
    }
    /**
     * reachabilityControllerProvider holds a TrackerController built on the analytics logger.
     * NotesListViewModel receives it.
     */
    @JvmField val reachabilityControllerProvider: Provider<TrackerController> = single { TrackerController(dispatcherProvider.get()) }
    /**
     * These three holders take no arguments. Being single, every injection site receives the same
     * instance of each.
     */
    @JvmField val keyboardVisibilityServiceProvider: Provider<KeyboardVisibilityState> = single { KeyboardVisibilityState() }
    @JvmField val windowInsetsServiceProvider: Provider<WindowInsetsHolder> = single { WindowInsetsHolder() }
    @JvmField val snackbarServiceProvider: Provider<SnackbarService> = single { SnackbarService() }
    @JvmField val permissionServiceProvider: Provider<NotificationPermissionState> = single { NotificationPermissionState(context) }
    /**
     * StorageService is the import alias of app.core.AppPreferences, a different class from
     * app.init.AppPreferences behind mcPrefsProvider, so the two are separate objects.
     * BackupServiceProvider reads this one.
     */
    @JvmField val storageServiceProvider: Provider<StorageService> = single { StorageService(context) }
    @JvmField val gradientBackgroundControllerProvider: Provider<GradientBackgroundController> = single {
        // The controller is shared by PerformanceManager, the gradient settings view model,
        // backupService and App, so each sees the same gradient state object.
        GradientBackgroundController(context, deletedIdsPrefs.get(), appConfigProvider.get(), gradientBackgroundSettingsPrefs.get())
    }
    @JvmField val performanceServiceProvider: Provider<PerformanceManager> = single {
        // Building PerformanceManager pulls in the gradient controller and the snackbar service,
        // so its first get() may construct both.
        PerformanceManager(dispatcherProvider.get(), performancePrefs.get(), gradientBackgroundControllerProvider.get(), snackbarServiceProvider.get())
    }
    /**
     * AppSecurityManager and AutoLockTimer share one AppSecurityPrefs. PinViewModel receives both,
     * and SecurityBoundComponent receives only the manager.
     */
    @JvmField val appSecurityManagerProvider: Provider<AppSecurityManager> = single { AppSecurityManager(appSecurityPrefs.get()) }
    @JvmField val appSecurityObserverProvider: Provider<AutoLockTimer> = single {
        AutoLockTimer(appSecurityPrefs.get(), appSecurityManagerProvider.get())
    }
    @JvmField val workSchedulerProvider: Provider<LocalBackupFolderSettings> = single {
        // workSchedulerProvider holds LocalBackupFolderSettings, the base of the backup chain:
        // BackupStatusStore wraps it, BackupScheduler wraps that store, and GoogleSignInManager
        // takes the scheduler.
        LocalBackupFolderSettings(context, dispatcherProvider.get(), backupPrefs.get())
    }
    /**
     * The same status store goes to the scheduler, ProfileBackupStateFlow, BackupComponents,
     * BackupWork, BackupMediaWork and BackupWorkerFactory. All of them observe one object.
     */
    @JvmField val backupStatusServiceProvider: Provider<BackupStatusStore> = single { BackupStatusStore(workSchedulerProvider.get()) }
    /**
     * BackupScheduler depends on the status store, which depends on folder settings, so the first
     * get() here builds all three in that order.
     */
    @JvmField val backupWorkServiceProvider: Provider<BackupScheduler> = single { BackupScheduler(context, backupStatusServiceProvider.get()) }
    @JvmField val developerModeServiceProvider: Provider<DeveloperModeSettings> = single { DeveloperModeSettings(mcPrefsProvider.get()) }
    /**
     * googleAccountServiceProvider is declared further down. Reading it inside this lambda works
     * because single defers the lambda to the first get(). A get() on it from a field initializer
     * placed above its declaration would find the field still null.
     */
    @JvmField val backupAvailabilityServiceProvider: Provider<BackupAvailabilityService> = single {
        BackupAvailabilityService(workSchedulerProvider.get(), googleAccountServiceProvider.get())
    }
    @JvmField val settingsProvider: Provider<ProfileBackupStateFlow> = single {
        // Gathers sign-in, backup availability, donation info, backup status and a new
        // BackupMessageProvider. None of these depends back on ProfileBackupStateFlow. A binding
        // whose construction reached itself again through get() would recurse.
        ProfileBackupStateFlow(
            googleAccountServiceProvider.get(), backupAvailabilityServiceProvider.get(), donateInfoServiceProvider.get(),
            backupStatusServiceProvider.get(), BackupMessageProvider(context)
        )
    }
    @JvmField val googleSignInClientProvider: Provider<GoogleSignInClient> = single {
        // The result of get() is cast to GoogleSignInClient, and any other type throws
        // ClassCastException on first use. appContextProvider is declared near the end of the
        // class, which is fine because this lambda only runs at get() time.
        GoogleSignInProvider(module, appContextProvider, 0).get() as GoogleSignInClient
    }
    @JvmField val googleAccountServiceProvider: Provider<GoogleSignInManager> = single {
        // Because GoogleSignInManager takes BackupScheduler, building it also builds the
        // scheduler, status store and folder settings. deletedIdsPrefs and the logger are shared
        // with the rest of the graph.
        GoogleSignInManager(context, deletedIdsPrefs.get(), dispatcherProvider.get(), googleSignInClientProvider.get(), backupWorkServiceProvider.get())
    }
    @JvmField val donateInfoServiceProvider: Provider<DonateInfoService> = single {
        // Billing, the leaderboard services, ProfileBackupStateFlow and several view models reach
        // the sign-in manager through this DonateInfoService.
        DonateInfoService(mcPrefsProvider.get(), googleAccountServiceProvider.get())
    }
    /**
     * An alias to the same Provider object, so both fields return one GoogleSignInManager. An
     * alias must stay below its target; declared earlier, it would copy a null field.
     */
    @JvmField val serviceProvider: Provider<GoogleSignInManager> = googleAccountServiceProvider
    @JvmField val billingServiceProvider: Provider<BillingService> = single {
        // Takes app, the same object as context but typed as App. leaderboardServiceProvider comes
        // from the network section, so the first get() here also builds the RetrofitProvider and
        // its OkHttp client.
        BillingService(app, donateInfoServiceProvider.get(), leaderboardServiceProvider.get())
    }

    // --- data ----------------------------------------------------------------------------------
    @JvmField val databaseProvider: Provider<MaxNoteDatabase> = single {
        // The database comes from MaxNoteDatabaseHolder.getInstance. Its DatabaseCreateCallback
        // gets the category prefs and its own scope on Dispatchers.IO with a SupervisorJob, so a
        // failing child coroutine in that scope does not cancel its siblings.
        MaxNoteDatabaseHolder.getInstance(
            context, DatabaseCreateCallback(context, categoriesPrefsProvider.get(), CoroutineScope(SupervisorJob() + Dispatchers.IO))
        )
    }
    /**
     * One InternalFileStorage backs sharing, attachments, audio, recording, reordering, the file
     * attachment service and CopyFilesWorkerFactory.
     */
    @JvmField val internalFileServiceProvider: Provider<InternalFileStorage> = single { InternalFileStorage(context) }
    @JvmField val shareHelperProvider: Provider<ShareHelper> = single {
        ShareHelper(context, dispatcherProvider.get(), internalFileServiceProvider.get())
    }
    /**
     * A single cross-ref object over a NoteAttachmentRepository. attachmentService, noteService,
     * backupService and NotesListViewModel all receive this same instance.
     */
    private val crossRefService = single { NoteAttachmentCrossRefDaoImpl(NoteAttachmentRepository(databaseProvider.get())) }
    private val attachmentService = single {
        // The RoomAttachmentRepository is created inside the lambda, but single runs the lambda
        // once, so only one repository exists.
        AttachmentServiceImpl(
            RoomAttachmentRepository(databaseProvider.get()), deletedIdsPrefs.get(), crossRefService.get(), internalFileServiceProvider.get()
        )
    }
    @JvmField val noteServiceProvider: Provider<NoteService> = single {
        // NoteService receives the same attachmentService and crossRefService objects that
        // backupService and NotesListViewModel get. Its NoteRepository, by contrast, is created
        // here and belongs to it alone.
        NoteService(
            NoteRepository(databaseProvider.get()), deletedIdsPrefs.get(), attachmentService.get(), crossRefService.get(), shareHelperProvider.get()
        )
    }
    @JvmField val categoryServiceProvider: Provider<CategoryRepository> = single {
        // Built as CategoryServiceImpl but exposed as CategoryRepository. appSettingsProvider
        // points to this same Provider.
        CategoryServiceImpl(CategoryRepository2(databaseProvider.get()), deletedIdsPrefs.get(), categoriesPrefsProvider.get(), shareHelperProvider.get())
    }

    /**
     * Returns the shared ShareHelper, the same instance that noteService and
     * categoryServiceProvider hold.
     */
    fun createNavigator(): ShareHelper = shareHelperProvider.get()

    // --- attachments and audio -----------------------------------------------------------------
    @JvmField val fileAttachmentServiceProvider: Provider<FileAttachmentService> = single {
        // FileAttachmentService shares the one InternalFileStorage. BeldaTorViewModel is its
        // consumer here.
        FileAttachmentService(context, internalFileServiceProvider.get())
    }
    @JvmField val audioPrefsProvider: Provider<AudioPrefsStore> = single { AudioPrefsStore(context) }
    /**
     * AudioState is built over the shared AudioPrefsStore. Every AudioService and
     * BeldaTorViewModel receives this one state object.
     */
    @JvmField val audioStateProvider: Provider<AudioState> = single { AudioState(audioPrefsProvider.get()) }
    /**
     * Not wrapped in single, so each get() builds a new AudioService with a new
     * PlaceholderArtwork, while prefs, state and file storage stay shared. Every BeldaTorViewModel
     * therefore gets its own AudioService.
     */
    @JvmField val audioServiceProvider: Provider<AudioService> = Provider {
        AudioService(context, audioPrefsProvider.get(), audioStateProvider.get(), PlaceholderArtwork(context, internalFileServiceProvider.get()))
    }
    @JvmField val audioAmplitudeServiceProvider: Provider<AudioAmplitudeService> = single {
        // Unlike AudioService, this is single, so all editors share one AudioAmplitudeService.
        AudioAmplitudeService(context, internalFileServiceProvider.get())
    }
    /** The category service, under the name the widget injectors read. */
    @JvmField val appSettingsProvider: Provider<CategoryRepository> = categoryServiceProvider

    /**
     * NoteBulkOps wraps the shared NoteService. The notes list, editor, category editor and
     * backupService use this one instance.
     */
    private val noteBulkOps = single { NoteBulkOps(noteServiceProvider.get()) }

    /**
     * NotesListViewModel and NoteWidgetViewModel receive the same SearchFilterState instance.
     */
    @JvmField val searchServiceProvider: Provider<SearchFilterState> = single { SearchFilterState() }
    @JvmField val fuzzySearchServiceProvider: Provider<FuzzySearchMenu> = single {
        // FuzzySearchPrefs is created inline and owned only by this menu.
        // fuzzySearchMenuHelperProvider is an alias to the same Provider.
        FuzzySearchMenu(context, FuzzySearchPrefs(context))
    }
    @JvmField val fuzzySearchMenuHelperProvider: Provider<FuzzySearchMenu> = fuzzySearchServiceProvider

    // --- backup --------------------------------------------------------------------------------
    private val backupServiceProvider = single {
        // Combines folder settings, a new StorageFileAccessor and StorageService. BackupWork and
        // BackupMediaWork both read this one object.
        BackupServiceProvider(context, workSchedulerProvider.get(), StorageFileAccessor(context), storageServiceProvider.get())
    }
    private val backupService = single {
        // FormatColorRepository and FavoriteFontsStore are constructed fresh here, apart from
        // those the view models build, though all of them wrap the same ixviTec and
        // deletedIdsPrefs.
        BackupService(
            mcPrefsProvider.get(), deletedIdsPrefs.get(), categoriesPrefsProvider.get(), BackupDataDeserializer(),
            noteBulkOps.get(), noteServiceProvider.get(), categoryServiceProvider.get(),
            attachmentService.get(), crossRefService.get(), internalFileServiceProvider.get(),
            FormatColorRepository(ixviTec.get(), deletedIdsPrefs.get()), FavoriteFontsStore(ixviTec.get(), deletedIdsPrefs.get()),
            gradientBackgroundControllerProvider.get()
        )
    }

    /**
     * The worker factories, keyed by worker class. Each backup run gets new work objects, since
     * they fix their start time when built.
     */
    private fun workerFactories() = ImmutableMap.of<Class<out androidx.work.ListenableWorker>, Provider<app.injection.android.WorkerFactoryProvider>>(
        BackupWorker::class.java,
        BackupWorkerFactory(
            Provider { BackupComponents(BackupMessageProvider(context), backupStatusServiceProvider.get()) },
            backupStatusServiceProvider, mcPrefsProvider,
            Provider {
                // BackupWork and BackupMediaWork are new per get(), but backupService,
                // backupServiceProvider and the status store beneath them are the shared singles.
                BackupWork(
                    backupStatusServiceProvider.get(), backupService.get(), backupServiceProvider.get(), mcPrefsProvider.get(),
                    dispatcherProvider.get(), googleAccountServiceProvider.get()
                )
            },
            Provider { BackupMediaWork(backupStatusServiceProvider.get(), backupService.get(), backupServiceProvider.get(), dispatcherProvider.get()) }
        ),
        CopyFilesWorker::class.java,
        CopyFilesWorkerFactory(dispatcherProvider, Provider { internalFileServiceProvider.get() }),
    )

    // --- network -------------------------------------------------------------------------------
    @JvmField val leaderboardApiProvider: Provider<RetrofitProvider> = single {
        // callTimeout bounds the whole call, from DNS through reading the body, at 20000 ms, that
        // is 20 seconds; a call running longer fails with an InterruptedIOException. The Moshi
        // instance has no custom adapters added here.
        RetrofitProvider(OkHttpClient.Builder().callTimeout(20000, TimeUnit.MILLISECONDS).build(), Moshi.Builder().build())
    }
    @JvmField val appUpdateServiceProvider: Provider<AppUpdateService> = single {
        // AppUpdateRepository, PurchaseServiceImpl and anything else built on
        // leaderboardApiProvider share one RetrofitProvider, and therefore one OkHttp client.
        AppUpdateService(appUpdatePrefs.get(), AppUpdateRepository(leaderboardApiProvider.get()))
    }
    @JvmField val leaderboardServiceProvider: Provider<LeaderboardRepository> = single {
        // Exposed as LeaderboardRepository. billingServiceProvider, SettingsViewModel,
        // LeaderboardViewModel and the navigation sheet all use it.
        LeaderboardServiceImpl(PurchaseServiceImpl(leaderboardApiProvider.get()), donateInfoServiceProvider.get())
    }
    @JvmField val currentLeaderboardPositionServiceProvider: Provider<AppStateHolder> = single {
        // CurrentLeaderboardPositionServiceImpl is exposed as AppStateHolder, and
        // TorreDorViewModel receives it.
        CurrentLeaderboardPositionServiceImpl(leaderboardServiceProvider.get(), donateInfoServiceProvider.get())
    }
    @JvmField val unreadZalriNoServiceProvider: Provider<TimerRepository> = single {
        // UnreadZalriNoService is exposed as TimerRepository and is shared by TorreDorViewModel
        // and DonationLeaderboardViewModel.
        UnreadZalriNoService(leaderboardServiceProvider.get(), donateInfoServiceProvider.get())
    }

    /**
     * A plain Provider, not single, because it returns the same App on every call anyway. It is
     * read only inside googleSignInClientProvider's lambda, so its late declaration is harmless.
     */
    private val appContextProvider: Provider<Context> = Provider { context }

    /**
     * One FontsLoadedState is shared by NotesListViewModel and App.
     */
    @JvmField val fontLoadingManagerProvider: Provider<FontsLoadedState> = single { FontsLoadedState() }

    /**
     * ViewModel classes mapped to the bindings that build them. A class with no entry has no
     * factory.
     */
    private val viewModelProviders: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        // Each entry is a plain Provider, so every get() builds a new ViewModel over the shared
        // singles. For example, a request for NotesListViewModel::class.java runs its Provider and
        // passes 14 dependencies. The lazy map is built when injectorMapProvider first runs.
        mapOf(
            ThemeColorState::class.java to Provider { ThemeColorState(appConfigProvider.get()) },
            SecurityBoundComponent::class.java to Provider { SecurityBoundComponent(appSecurityManagerProvider.get()) },
            NotesListViewModel::class.java to Provider {
                NotesListViewModel(
                    mcPrefsProvider.get(), cardAppearanceSettingsPrefsProvider.get(), notesSettingsPrefsProvider.get(),
                    noteServiceProvider.get(), noteBulkOps.get(), attachmentService.get(),
                    googleAccountServiceProvider.get(), categoryServiceProvider.get(), reachabilityControllerProvider.get(),
                    fontLoadingManagerProvider.get(), internalFileServiceProvider.get(), searchServiceProvider.get(),
                    fuzzySearchServiceProvider.get(), crossRefService.get()
                )
            },
            NotesSettingsViewModel::class.java to Provider { NotesSettingsViewModel() },
            EmptyViewModel::class.java to Provider { EmptyViewModel() },
            InterfaceSettingsViewModel::class.java to Provider { InterfaceSettingsViewModel(BadgePrefs(tutorialPrefsProvider.get())) },
            SettingsGradientBackgroundViewModel::class.java to Provider { SettingsGradientBackgroundViewModel(gradientBackgroundControllerProvider.get()) },
            CategoryBadgeState::class.java to Provider { CategoryBadgeState(categoryServiceProvider.get(), BadgePrefs(tutorialPrefsProvider.get())) },
            CategoriesViewModel::class.java to Provider {
                // CategoriesViewModel and CategoryPickerViewModel take the same three arguments in
                // the same order.
                CategoriesViewModel(noteServiceProvider.get(), tutorialPrefsProvider.get(), categoryServiceProvider.get())
            },
            CategoryPickerViewModel::class.java to Provider {
                CategoryPickerViewModel(noteServiceProvider.get(), tutorialPrefsProvider.get(), categoryServiceProvider.get())
            },
            CategoryEditViewModel::class.java to Provider {
                // Each CategoryEditViewModel gets its own CategoryColorPalette and
                // CategoryIconsProvider, while the logger, bulk ops and category service are
                // shared.
                CategoryEditViewModel(
                    dispatcherProvider.get(), noteBulkOps.get(), categoryServiceProvider.get(), CategoryColorPalette(context),
                    CategoryIconsProvider()
                )
            },
            CategoryIconsViewModel::class.java to Provider { CategoryIconsViewModel(CategoryIconsProvider()) },
            ChangeAttachmentsOrderViewModel::class.java to Provider { ChangeAttachmentsOrderViewModel(internalFileServiceProvider.get()) },
            FormatViewModel::class.java to Provider { FormatViewModel(IntegerHelper()) },
            TeldaTorViewModel::class.java to Provider { TeldaTorViewModel(font.state.FavoriteFontsStore(ixviTec.get(), deletedIdsPrefs.get())) },
            FormatColorsViewModel::class.java to Provider {
                // The tutorial prefs are wrapped in a new FormatColorsTutorialPrefs, and a new
                // FormatColorRepository is built for each view model.
                FormatColorsViewModel(tutorial.badges.FormatColorsTutorialPrefs(tutorialPrefsProvider.get()), FormatColorRepository(ixviTec.get(), deletedIdsPrefs.get()))
            },
            BeldaTorViewModel::class.java to Provider {
                // Takes 13 dependencies. audioServiceProvider is not single, so each editor view
                // model gets its own AudioService, while audio state and amplitude service are
                // shared.
                BeldaTorViewModel(
                    categoriesPrefsProvider.get(), interfaceSettingsPrefsProvider.get(), notesSettingsPrefsProvider.get(),
                    noteServiceProvider.get(), noteBulkOps.get(), categoryServiceProvider.get(), internalFileServiceProvider.get(),
                    audioStateProvider.get(), audioServiceProvider.get(), fileAttachmentServiceProvider.get(), googleAccountServiceProvider.get(),
                    imageSizeReaderProvider.get(),
                    audioAmplitudeServiceProvider.get(),
                )
            },
            PinViewModel::class.java to Provider {
                // PinViewModel gets the logger and both security bindings, which share one
                // AppSecurityPrefs.
                PinViewModel(dispatcherProvider.get(), appSecurityManagerProvider.get(), appSecurityObserverProvider.get())
            },
            TorreDorViewModel::class.java to Provider {
                // Combines the unread-count and leaderboard-position services, both built on the
                // leaderboard service and donation info.
                TorreDorViewModel(
                    unreadZalriNoServiceProvider.get(), currentLeaderboardPositionServiceProvider.get(), BadgePrefs(tutorialPrefsProvider.get())
                )
            },
            LeaderboardViewModel::class.java to Provider { LeaderboardViewModel(mcPrefsProvider.get(), leaderboardServiceProvider.get()) },
            DonateViewModel::class.java to Provider {
                // A new PurchaseLimits is built per view model. On first use,
                // billingServiceProvider.get() builds the donation, sign-in, backup and network
                // chain.
                DonateViewModel(donateInfoServiceProvider.get(), googleAccountServiceProvider.get(), billingServiceProvider.get(), PurchaseLimits())
            },
            DonationLeaderboardViewModel::class.java to Provider {
                DonationLeaderboardViewModel(unreadZalriNoServiceProvider.get(), leaderboardServiceProvider.get())
            },
            AudioRecordViewModel::class.java to Provider {
                // The same file storage is passed twice, once inside a new AudioRecorder and once
                // directly.
                AudioRecordViewModel(AudioRecorder(internalFileServiceProvider.get()), internalFileServiceProvider.get())
            },
            SettingsViewModel::class.java to Provider {
                SettingsViewModel(leaderboardServiceProvider.get(), donateInfoServiceProvider.get(), BadgePrefs(tutorialPrefsProvider.get()))
            },
            ColorPickerViewModel::class.java to Provider { ColorPickerViewModel() },
            CategoryViewModel::class.java to Provider { CategoryViewModel(categoryServiceProvider.get()) },
            NotesListWidgetConfigurationViewModel::class.java to Provider {
                // The widget configuration view model reads the app preferences and the shared
                // category service.
                NotesListWidgetConfigurationViewModel(mcPrefsProvider.get(), categoryServiceProvider.get())
            },
            NavigationSheetViewModel::class.java to Provider {
                // Pulls in announcement prefs and the app update service, so opening this sheet
                // may build the network stack for the first time.
                NavigationSheetViewModel(
                    mcPrefsProvider.get(), noteServiceProvider.get(), categoryServiceProvider.get(), announcementPrefs.get(),
                    appUpdateServiceProvider.get(), leaderboardServiceProvider.get(), donateInfoServiceProvider.get()
                )
            },
            NoteWidgetViewModel::class.java to Provider {
                // Shares the search filter state and fuzzy menu with NotesListViewModel.
                NoteWidgetViewModel(
                    mcPrefsProvider.get(), noteServiceProvider.get(), categoryServiceProvider.get(),
                    searchServiceProvider.get(), fuzzySearchServiceProvider.get()
                )
            },
        )
    }

    /**
     * ViewModelFactory is built once, and reading viewModelProviders here triggers the lazy map.
     */
    @JvmField val injectorMapProvider: Provider<ViewModelProvider.Factory> = single { ViewModelFactory(viewModelProviders) }

    /**
     * Injectors of activities, services and widget providers, keyed by their exact class.
     */
    fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> = dispatching(
        mapOf(
            MaxNoteActivity::class.java to MaxNoteActivitySubcomponentFactory(selfRef),
            AudioMediaSessionService::class.java to AudioMediaSessionServiceSubcomponentFactory(selfRef),
            WidgetConfigurationActivity::class.java to WidgetConfigurationActivitySubcomponentFactory(selfRef),
            NotesListWidgetProvider::class.java to NotesListWidgetProviderSubcomponentFactory(selfRef),
            NoteWidgetProvider::class.java to NoteWidgetProviderInjectorFactory(selfRef),
            NotesListRemoteViewsService::class.java to NotesListRemoteViewsServiceSubcomponentFactory(selfRef),
            NoteRemoteViewsService::class.java to NoteRemoteViewsServiceInjectorFactory(selfRef),
            WidgetService::class.java to WidgetServiceSubcomponentFactory(selfRef),
        )
    )

    /**
     * Injectors of the fragments and dialogs that the activities host, keyed by their exact class.
     */
    fun createActivityInjector(): DispatchingAndroidInjector<Any> = dispatching(
        mapOf(
            InitializationFragment::class.java to InitializationFragmentSubcomponentFactory(selfRef),
            PinFragment::class.java to BSubcomponentFactory(selfRef),
            NotesListFragment::class.java to NotesListFragmentSubcomponentFactory(selfRef),
            NotesSettingsFragment::class.java to NotesSettingsFragmentSubcomponentFactory(selfRef),
            InterfaceSettingsFragment::class.java to InjectorFactory15(selfRef),
            SettingsAppSecurityFragment::class.java to DSubcomponentFactory2(selfRef),
            OptionsBottomSheet::class.java to U2SubcomponentFactory(selfRef),
            DeleteNoteDialog::class.java to JSubcomponentFactory(selfRef),
            DeleteAllDialog::class.java to DeleteAllDialogSubcomponentFactory(selfRef),
            DeleteAllSelectedDialog::class.java to DeleteAllSelectedDialogSubcomponentFactory(selfRef),
            NotificationPermissionDialog::class.java to NotificationPermissionDialogSubcomponentFactory(selfRef),
            CategoriesFragment::class.java to TSubcomponentFactory(selfRef),
            CategoryEditorDialogFragment::class.java to InjectorFactory5(selfRef),
            CategoryIconsDialogFragment::class.java to InjectorFactory8(selfRef),
            ChangeAttachmentsOrderDialogFragment::class.java to ChangeAttachmentsOrderDialogSubcomponentFactory(selfRef),
            DeleteCategoryDialog::class.java to I2SubcomponentFactory(selfRef),
            CategoryHelpDialog::class.java to ExportManagerProvider(selfRef),
            CategoriesSheetFragment::class.java to InjectorFactory(selfRef),
            TorreDorFragment::class.java to InjectorFactory2(selfRef),
            LeaderboardFragment::class.java to CSubcomponentFactory(selfRef),
            ZalriNoFragment::class.java to InjectorFactory6(selfRef),
            DonateFragment::class.java to FSubcomponentFactory(selfRef),
            AudioRecordSheetFragment::class.java to B2SubcomponentFactory(selfRef),
            SettingsFragment::class.java to InjectorFactory7(selfRef),
            TeldaTorDialogFragment::class.java to InjectorFactory14(selfRef),
            FormatColorsDialogFragment::class.java to InjectorFactory9(selfRef),
            LocalBackupFragment::class.java to SSubcomponentFactory(selfRef),
            BackupFolderDialog::class.java to DSubcomponentFactory(selfRef),
            WrongBackupFolderDialog::class.java to ESubcomponentFactory(selfRef),
            SignOutDialog::class.java to W2SubcomponentFactory(selfRef),
            BackupHelpDialog::class.java to BackupHelpDialogSubcomponentFactory(selfRef),
            BackupAdvancedHelpDialog::class.java to BackupAdvancedHelpDialogSubcomponentFactory(selfRef),
            NavigationSheetFragment::class.java to InjectorFactory3(selfRef),
            ColorPickerDialogFragment::class.java to ColorPickerDialogFragmentSubcomponentFactory(selfRef),
            PrivacyPolicyFragment::class.java to ASubcomponentFactory(selfRef),
            TextSizeSettingsFragment::class.java to TextSizeSettingsFragmentSubcomponentFactory(selfRef),
            NotesWidgetSettingsFragment::class.java to AppearanceSettingsFragmentSubcomponentFactory(selfRef),
            SettingsNotesListFragment::class.java to SettingsNotesListFragmentSubcomponentFactory(selfRef),
            ReachabilityFragment::class.java to SettingsReachabilityFragmentSubcomponentFactory(selfRef),
            NotesListWidgetConfigurationFragment::class.java to NotesListWidgetConfigurationFragmentSubcomponentFactory(selfRef),
            NoteWidgetConfigurationFragment::class.java to InjectorFactory10(selfRef),
            BeldaTorFragment::class.java to ZSubcomponentFactory(selfRef),
            InfoDialog::class.java to InfoDialogSubcomponentFactory(selfRef),
            SettingsGradientBackgroundFragment::class.java to InjectorFactory11(selfRef),
            SettingsCardAppearanceFragment::class.java to InjectorFactory4(selfRef),
            ConvertNoteDialog::class.java to ConvertNoteDialogSubcomponentFactory(selfRef),
            UnsavedChangesDialog::class.java to YSubcomponentFactory(selfRef),
            AreYouSureDialog::class.java to AreYouSureDialogSubcomponentFactory(selfRef),
            ReachabilityHelpDialog::class.java to ReachabilityHelpDialogSubcomponentFactory(selfRef),
            ActionSheetFragment::class.java to InjectorFactory12(selfRef),
            CategorySelectorDialogFragment::class.java to InjectorFactory13(selfRef),
        )
    )

    /**
     * Builds a new DispatchingAndroidInjector on each call. Dagger's injector matches the
     * instance's exact class, so a subclass or an unlisted class makes inject throw
     * IllegalArgumentException.
     */
    private fun dispatching(factories: Map<Class<*>, AndroidInjector.Factory<*>>): DispatchingAndroidInjector<Any> {
        // Each factory is wrapped in a Provider that returns that same factory object, which was
        // built once with selfRef when the map literal was evaluated.
        val classKeyed: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> =
            factories.mapValues { (_, factory) -> Provider<AndroidInjector.Factory<*>> { factory } }
        // The string-keyed map is empty, so only the class-keyed map is consulted. The lambdas
        // stand in for Providers of the two maps, and get() builds the injector.
        return DispatchingAndroidInjector_Factory.create<Any>({ classKeyed }, { emptyMap() }).get()
    }

    /**
     * The cast throws ClassCastException for anything but App. Every field below is set on that
     * App.
     */
    override fun inject(instance: Any) {
        instance as App
        // A new injector is built for each inject call from dispatchingAndroidInjector's map.
        instance.androidInjector = dispatchingAndroidInjector()
        instance.prefs = mcPrefsProvider.get()
        instance.themePrefs = appConfigProvider.get()
        instance.localeService = createPrefsHelper()
        instance.analyticsPropertiesObserver = trackingDependencies.get()
        instance.gradientService = gradientBackgroundControllerProvider.get()
        // On app start this get() builds billing, donation info, sign-in, the backup chain, the
        // leaderboard service and the HTTP stack, unless something earlier already built them.
        instance.billingService = billingServiceProvider.get()
        // App receives the shared RetrofitProvider, the same one the update and purchase services
        // use.
        instance.leaderboardApiServiceProvider = leaderboardApiProvider.get()
        // DonateNotificationService is not a binding, so each inject call builds a new one with a
        // fresh BadgePrefs.
        instance.donateNotificationService =
            DonateNotificationService(donateInfoServiceProvider.get(), BadgePrefs(tutorialPrefsProvider.get()))
        // settingsRepository receives the AppUpdateService instance.
        instance.settingsRepository = appUpdateServiceProvider.get()
        instance.categoryService = categoryServiceProvider.get()
        // AppDependencies receives 13 values, including the same LocalePreferenceStore as
        // localeService and a new NoteServiceHolder around the shared NoteService.
        instance.prefsMigrator = AppDependencies(
            context, mcPrefsProvider.get(), announcementPrefs.get(), tutorialPrefsProvider.get(),
            gradientBackgroundSettingsPrefs.get(), appConfigProvider.get(), categoriesPrefsProvider.get(),
            deletedIdsPrefs.get(), ixviTec.get(), migrationPrefsProvider.get(), createPrefsHelper(),
            NoteServiceHolder(noteServiceProvider.get()), appUpdateServiceProvider.get()
        )
        // On a device Firebase's provider starts the default FirebaseApp before the app; where no
        // provider runs, it starts here. Remote Config reads it.
        FirebaseApp.initializeApp(context)
        instance.notificationService = RemoteConfigFetcher()
        // App receives the same FontsLoadedState that NotesListViewModel reads.
        instance.fontLoadingManager = fontLoadingManagerProvider.get()
        // workerFactories() builds a new map on each call, and inject calls it once here.
        instance.workerFactory = MainWorkerFactory(workerFactories())
    }

    /**
     * All three functions return the same Router, since the Cicerone is single and each call reads
     * its router.
     */
    companion object {
        @JvmStatic
        fun createRouter(component: AppComponent): Router = component.routerHolderProvider.get().router

        @JvmStatic
        fun provideRouter(component: AppComponent): Router = createRouter(component)

        @JvmStatic
        fun provideHelper(component: AppComponent): Router = createRouter(component)
    }
}
