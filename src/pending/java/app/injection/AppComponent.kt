/*
 * Builds the app's object graph eagerly, inside init: every field is a lateinit that init assigns
 * once, each factory after the fields it takes as arguments. Shared bindings are factories wrapped
 * in binding.CachedProvider.of; others stay bare factory objects handed to consumers or view model
 * entries. The view model map is assembled from these with binding.ProviderMapFactory and stored
 * behind injectMapProvider. dispatchingAndroidInjector maps 59 Android classes to injector
 * factories built with the component, and inject fills App's fields from providers, calling get()
 * on several of them.
 */
package app.injection

import com.google.common.collect.ImmutableMap
import com.google.common.collect.RegularImmutableMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.lornenix.maxnote.App
import com.lornenix.maxnote.database.MaxNoteDatabase
import com.lornenix.maxnote.prefs.ImageSizeCachePrefs
import com.lornenix.maxnote.service.CopyFilesWorker
import com.lornenix.maxnote.service.CopyFilesWorkerFactory
import com.lornenix.maxnote.service.audio.AudioMediaSessionService
import com.lornenix.maxnote.service.backup.BackupWorker
import com.lornenix.maxnote.service.backup.BackupWorkerFactory
import com.lornenix.maxnote.service.gradientBackground.GradientBackgroundManager
import com.lornenix.maxnote.service.widget.WidgetService
import com.lornenix.maxnote.ui.initialization.InitializationFragment
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import com.lornenix.maxnote.ui.widgetConfiguration.WidgetConfigurationActivity
import com.lornenix.maxnote.widget.remote.list.NotesListRemoteViewsService
import com.lornenix.maxnote.widget.remote.list.NotesListWidgetProvider
import com.lornenix.maxnote.widget.remote.note.NoteRemoteViewsService
import com.lornenix.maxnote.widget.remote.note.NoteWidgetProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import modules.AppModule
import provision.Provider
import storage.InjectorMapModule

/**
 * The modules feed different bindings: module builds the context source, Firebase, review, crash
 * and router bindings; repositoryModule only the database; lazyModule the network stack and
 * syncTask; injectorMapModule the DAO and repository factories; prefsModule the attachment,
 * category, leaderboard and image bindings.
 */
class AppComponent(
    @JvmField val module: AppModule,
    repositoryModule: AppModule,
    lazyModule: LazyModule,
    injectorMapModule: InjectorMapModule,
    prefsModule: AppModule,
    @JvmField val app: App
) : AndroidInjector<Any> {

    /**
     * selfRef is declared above init, and Kotlin runs initializers and init blocks in textual
     * order, so it is already set when init passes it to every injector factory.
     */
    @JvmField val selfRef: AppComponent = this
    /**
     * Each of these fields holds one injector factory, and its type, not its name, tells which
     * class it injects. For example, backupWorkerFactory holds
     * NotesListWidgetProviderInjectorFactory and is entered for NotesListWidgetProvider.
     */
    lateinit var mainActivityInjector: MaxNoteActivityInjectorFactory
    lateinit var widgetConfigurationInjector: WidgetConfigurationActivityInjectorFactory
    lateinit var audioServiceInjector: AudioMediaSessionServiceInjectorFactory
    lateinit var widgetServiceInjector: WidgetServiceInjectorFactory
    lateinit var notesListRemoteFactory: NotesListRemoteViewsServiceInjectorFactory
    lateinit var noteWidgetFactory: NoteRemoteViewsServiceInjectorFactory
    lateinit var backupWorkerFactory: NotesListWidgetProviderInjectorFactory
    lateinit var copyFilesWorkerFactory: NoteWidgetProviderInjectorFactory
    lateinit var daggerInstanceHolder: InitializationFragmentInjectorFactory
    /**
     * databaseProvider holds the injector factory for applock.AppLockFragment.
     */
    lateinit var databaseProvider: AppLockFragmentInjectorFactory
    lateinit var notesListFragmentInjector: NotesListFragmentInjectorFactory
    lateinit var resourceProvider: NoteEditorFragmentInjectorFactory
    lateinit var labelsFragmentInjector: LabelsFragmentInjectorFactory
    lateinit var appModuleProvider: GeneralSettingsFragmentInjectorFactory
    lateinit var firebaseAnalyticsProvider: AppearanceSettingsFragmentInjectorFactory
    /**
     * dispatcherProvider holds the factory for settingsscreens.CategoriesSettingsFragment.
     */
    lateinit var dispatcherProvider: CategoriesSettingsFragmentInjectorFactory
    lateinit var fragmentModule: EditorSettingsFragmentInjectorFactory
    lateinit var navigationModule: SecuritySettingsFragmentInjectorFactory
    lateinit var notesListSettingsInjector: NotesListSettingsFragmentInjectorFactory
    lateinit var appConfigProvider: WidgetSettingsFragmentInjectorFactory
    /**
     * injectorMapProvider holds the BackupSettingsFragment injector factory. It is a different
     * field from injectMapProvider, which holds the view model factory.
     */
    lateinit var injectorMapProvider: BackupSettingsFragmentInjectorFactory
    lateinit var settingsProvider: AboutSettingsFragmentInjectorFactory
    lateinit var componentSelf: CategoryPickerFragmentInjectorFactory
    lateinit var dependencyProvider: SearchFragmentInjectorFactory
    lateinit var backgroundPickerFragmentInjector: BackgroundPickerFragmentInjectorFactory
    lateinit var dependencyProvider2: ExperimentalSettingsFragmentInjectorFactory
    lateinit var dependencyProvider3: DonateFragmentInjectorFactory
    lateinit var dependencyProvider4: AchievementsFragmentInjectorFactory
    lateinit var dependencyProvider5: LeaderboardFragmentInjectorFactory
    lateinit var dependencyProvider6: RatingFragmentInjectorFactory
    lateinit var dependencyProvider7: HelpFragmentInjectorFactory
    lateinit var dependencyProvider8: SortDialogInjectorFactory
    lateinit var dependencyProvider9: ViewModeDialogInjectorFactory
    lateinit var dependencyProvider10: ColorPickerDialogInjectorFactory
    lateinit var dependencyProvider11: ConfirmDeleteDialogInjectorFactory
    lateinit var dependencyProvider12: RenameDialogInjectorFactory
    lateinit var moveNotesDialogInjector: MoveNotesDialogInjectorFactory
    lateinit var reminderDialogInjector: ReminderDialogInjectorFactory
    lateinit var passwordDialogInjector: PasswordDialogInjectorFactory
    lateinit var passwordConfirmDialogInjector: PasswordConfirmDialogInjectorFactory
    lateinit var whatsNewDialogInjector: WhatsNewDialogInjectorFactory
    lateinit var tipsFragmentInjector: TipsFragmentInjectorFactory
    lateinit var clearTrashDialogInjector: ClearTrashDialogInjectorFactory
    lateinit var textInputDialogInjector: TextInputDialogInjectorFactory
    lateinit var addLinkDialogInjector: AddLinkDialogInjectorFactory
    lateinit var addTableDialogInjector: AddTableDialogInjectorFactory
    lateinit var addChecklistDialogInjector: AddChecklistDialogInjectorFactory
    lateinit var restoreBackupDialogInjector: RestoreBackupDialogInjectorFactory
    lateinit var colorSettingsFragmentInjector: ColorSettingsFragmentInjectorFactory
    lateinit var fontSettingsFragmentInjector: FontSettingsFragmentInjectorFactory
    lateinit var imageViewerFragmentInjector: ImageViewerFragmentInjectorFactory
    lateinit var paletteFragmentInjector: PaletteFragmentInjectorFactory
    lateinit var iconsFragmentInjector: IconsFragmentInjectorFactory
    lateinit var reorderFragmentInjector: ReorderFragmentInjectorFactory
    lateinit var selectFontDialogInjector: SelectFontDialogInjectorFactory
    lateinit var homeFragmentInjector: HomeFragmentInjectorFactory
    lateinit var labelEditFragmentInjector: LabelEditFragmentInjectorFactory
    lateinit var exportFragmentInjector: ExportFragmentInjectorFactory
    lateinit var tutorialFragmentInjector: TutorialFragmentInjectorFactory
    /**
     * Wraps app. appContextFactory, DatabaseFactory and BillingServiceFactory take it.
     */
    lateinit var appInstanceProvider: binding.InstanceProvider<App>
    /**
     * Built from module and the App wrapper, it is the argument most prefs, stores and services
     * below receive.
     */
    lateinit var appContextFactory: ModuleFactory
    /**
     * analyticsProvider holds settings.AppSettings and is one of the most widely passed bindings:
     * backup, donation, billing, tracking and many view model factories take it.
     */
    lateinit var analyticsProvider: Provider<settings.AppSettings>
    lateinit var prefsProvider: Provider<prefs.AppPrefs>
    lateinit var appPrefs: settings.SettingsFactory
    lateinit var firebaseAnalytics: Provider<FirebaseAnalytics>
    lateinit var analyticsLogger: Provider<app.notes.util.AnalyticsLogger>
    lateinit var backupStatusService: Provider<backup.BackupStatusService>
    lateinit var backupPrefsService: Provider<backup.BackupPrefsService>
    lateinit var backupStatusStore: Provider<app.backup.BackupStatusStore>
    /**
     * backupAvailability is typed audio.AudioServiceFactory and is used only by
     * BackupWorkerFactory.
     */
    lateinit var backupAvailability: audio.AudioServiceFactory
    lateinit var tutorialPrefs: Provider<app.database2.TutorialPrefs>
    lateinit var categoryPrefs: Provider<categories.CategoryPrefs>
    lateinit var maxNoteDatabase: Provider<MaxNoteDatabase>
    lateinit var noteRepository: Provider<app.note.NoteRepository>
    lateinit var attachmentRepository: Provider<app.network2.AttachmentRepository>
    lateinit var noteAttachmentCrossRefRepository: Provider<app.network2.NoteAttachmentCrossRefRepository>
    lateinit var attachmentDao: Provider<domain.AttachmentDao>
    lateinit var attachmentFileStore: Provider<domain.AttachmentFileStore>
    lateinit var attachmentDaoImpl: Provider<domain.AttachmentManager>
    lateinit var shareHelperFactory: domain.DomainFactory
    lateinit var noteService: Provider<app.note.NoteService>
    lateinit var noteServiceHolder: notes.NotesFactory
    lateinit var categoryRepository: Provider<repository.CategoryRepository>
    lateinit var categoryRepositoryPrefs: Provider<category.CategoryStore>
    lateinit var ixviTec: Provider<ixvitec.IxviTec>
    lateinit var formatColorRepository: Provider<colors.FormatColorRepository>
    lateinit var favoriteFontsStore: Provider<font.state.FavoriteFontsStore>
    lateinit var gradientBackgroundManager: Provider<GradientBackgroundManager>
    lateinit var backgroundRepository: Provider<background.BackgroundRepository>
    lateinit var backupCreator: Provider<backup.BackupCreator>
    lateinit var backupNameProvider: Provider<backup.BackupNameProvider>
    lateinit var backupFileLocator: Provider<domain.BackupFileLocator>
    lateinit var backupRestorer: Provider<backup.BackupRestorer>
    lateinit var reviewManager: Provider<review.ReviewManager>
    lateinit var backupCleaner: Provider<backup.BackupCleaner>
    lateinit var noteExporter: Provider<domain.NoteExporter>
    /**
     * Built in init and placed in the worker map by inject.
     */
    lateinit var backupWorkerFactoryLazy: BackupWorkerFactory
    lateinit var copyFilesWorkerFactoryLazy: CopyFilesWorkerFactory
    /**
     * These three fields hold the network stack despite their names: an HttpClient, a
     * JsonConverter, and an ApiService built from both.
     */
    lateinit var leaderboardServiceProvider: Provider<network.HttpClient>
    lateinit var googleAccountService: Provider<serialization.JsonConverter>
    lateinit var moshiProvider: Provider<api.ApiService>
    lateinit var purchaseService: Provider<app.network2.PurchaseService>
    lateinit var donateInfoService: Provider<app.core.DonateInfoService>
    lateinit var leaderboardRepository: Provider<app.core.LeaderboardRepository>
    lateinit var syncTask: Provider<app.remoteconfig.SyncTask>
    lateinit var billingService: Provider<billing.BillingService>
    lateinit var tutorialPrefsProvider: Provider<prefs.OnboardingPrefs>
    lateinit var onboardingPrefsFactory: prefs.PrefsFactory
    lateinit var badgeDonateManager: Provider<domain.BadgeDonateManager>
    lateinit var gradientBackgroundState: Provider<appearance.GradientBackgroundState>
    lateinit var appUpdatePrefs: Provider<appupdate.AppUpdatePrefs>
    lateinit var appUpdateService: Provider<appupdate.AppUpdateService>
    lateinit var crashReporter: Provider<crash.CrashReporter>
    lateinit var trackingDependencies: Provider<app.notes.util.TrackingDependencies>
    lateinit var migrationPrefs: Provider<app.database2.MigrationPrefs>
    lateinit var interfaceSettingsPrefs: Provider<app.database2.InterfaceSettingsPrefs>
    lateinit var notificationPrefs: notes.NotesFactory
    lateinit var repositoryProvider: home.HomeViewModelFactory
    lateinit var cardAppearancePrefs: Provider<prefs.CardAppearancePrefs>
    lateinit var notesSettingsPrefs: Provider<app.database2.NotesSettingsPrefs>
    lateinit var imageSizeCachePrefs: Provider<ImageSizeCachePrefs>
    lateinit var imageSizeReader: Provider<app.core.ImageSizeReader>
    lateinit var analyticsTracker: Provider<stats.AnalyticsTracker>
    lateinit var searchFilterState: Provider<app.search2.SearchFilterState>
    lateinit var fuzzySearchPrefs: Provider<fuzzysearch.FuzzySearchPrefs>
    lateinit var fuzzySearchMenu: Provider<fuzzysearch.FuzzySearchMenu>
    /**
     * attachmentMenuService holds the NotesListViewModel factory.
     */
    lateinit var attachmentMenuService: noteslist.NotesListViewModelFactory
    lateinit var widgetsPrefs: Provider<app.database2.WidgetsPrefs>
    lateinit var audioState: Provider<audio.AudioState>
    lateinit var audioStateHolder: Provider<audio.AudioStateHolder>
    lateinit var audioServiceModule: audio.AudioControllerFactory
    lateinit var serviceModuleFactory: domain.DomainProviders
    lateinit var audioAmplitudeService: Provider<audio.AudioAmplitudeService>
    /**
     * beldaTorViewState holds the NoteEditorViewModel factory.
     */
    lateinit var beldaTorViewState: noteeditor.NoteEditorViewModelFactory
    lateinit var formatViewModelDelegate: colors.ColorsFactory
    lateinit var changeAttachmentsOrderDialog: reorder.ReorderFactory
    lateinit var injectingFragment: di.DiFactory
    lateinit var audioPlayerController: audio.AudioFactory
    lateinit var injectingService: di.DiFactory
    lateinit var audioPlayerControllerProvider: audio.AudioFactory
    lateinit var noteWidgetConfigurationProvider: CategoriesFactory
    lateinit var serviceModuleFactory2: domain.DomainProviders
    lateinit var audioServiceModule2: audio.AudioControllerFactory
    lateinit var viewModelProvider: Provider<domain.UserRatingService>
    lateinit var developerModeProvider: Provider<domain.DeveloperMode>
    lateinit var formatStateDelegate: colors.ColorsFactory
    lateinit var categoryIconsProvider: audio.AudioServiceFactory
    lateinit var moduleFactory: domain.DomainModuleFactory
    lateinit var audioPlayerControllerProvider2: audio.AudioFactory
    lateinit var backgroundPickerViewModelFactory: notes.NotesFactory
    lateinit var categoriesSettingsViewModelFactory: settings.SettingsFactory
    lateinit var appLockState: Provider<lock.AppLockState>
    lateinit var appSecurityManager: Provider<app.security2.AppSecurityManager>
    lateinit var injectingRemoteViews: di.DiFactory
    lateinit var autoLockTimer: Provider<app.security2.AutoLockTimer>
    lateinit var sharedSingletonFactory: domain.DomainFactory
    lateinit var mainActivityPrefs: prefs.PrefsFactory
    lateinit var serviceModuleFactory3: domain.DomainProviders
    lateinit var notesRepositoryProvider: notes.NotesFactory
    lateinit var colorPaletteProvider: Provider<palette.ColorPalette>
    lateinit var categoryIconsProvider2: Provider<icons.CategoryIcons>
    lateinit var categoryIconsFactory: AttachmentsFactory
    lateinit var iconsViewModelFactory: settings.SettingsFactory
    lateinit var widgetDependencyProvider: reorder.ReorderFactory
    /**
     * injectMapProvider wraps the finished view model map, so it must be assigned after every map
     * entry is put.
     */
    lateinit var injectMapProvider: Provider<di.ViewModelFactory>
    lateinit var themeSettingsProvider: Provider<prefs.ThemeSettingsPrefs>
    lateinit var developerProvider: Provider<domain.WidgetUpdater>
    /**
     * performanceProvider holds a NavigationHolder of ScreenRouter, which the companion router
     * reads.
     */
    lateinit var performanceProvider: Provider<navigation.NavigationHolder<navigation.ScreenRouter>>
    lateinit var keyboardVisibilityState: Provider<app.core.KeyboardVisibilityState>
    lateinit var performancePrefs: Provider<performance.PerformancePrefs>
    lateinit var snackbarService: Provider<snackbar.SnackbarService>
    lateinit var performanceManager: Provider<performance.PerformanceManager>
    lateinit var insetsHolder: Provider<domain.InsetsHolder>
    lateinit var notificationPermissionState: Provider<app.core.NotificationPermissionState>
    lateinit var announcementPrefs: Provider<app.database2.AnnouncementPrefs>
    lateinit var developerModeSettings: Provider<app.core.DeveloperModeSettings>
    lateinit var googleSignInProvider: Provider<app.injection.GoogleSignInProvider>
    lateinit var profileBackupStateFlow: Provider<domain.ProfileBackupState>

    init {
        // The injector factories are created first, since they take only selfRef. The bindings
        // after them are ordered by dependency.
        mainActivityInjector = MaxNoteActivityInjectorFactory(selfRef)
        widgetConfigurationInjector = WidgetConfigurationActivityInjectorFactory(selfRef)
        audioServiceInjector = AudioMediaSessionServiceInjectorFactory(selfRef)
        widgetServiceInjector = WidgetServiceInjectorFactory(selfRef)
        notesListRemoteFactory = NotesListRemoteViewsServiceInjectorFactory(selfRef)
        noteWidgetFactory = NoteRemoteViewsServiceInjectorFactory(selfRef)
        backupWorkerFactory = NotesListWidgetProviderInjectorFactory(selfRef)
        copyFilesWorkerFactory = NoteWidgetProviderInjectorFactory(selfRef)
        daggerInstanceHolder = InitializationFragmentInjectorFactory(selfRef)
        databaseProvider = AppLockFragmentInjectorFactory(selfRef)
        notesListFragmentInjector = NotesListFragmentInjectorFactory(selfRef)
        resourceProvider = NoteEditorFragmentInjectorFactory(selfRef)
        labelsFragmentInjector = LabelsFragmentInjectorFactory(selfRef)
        appModuleProvider = GeneralSettingsFragmentInjectorFactory(selfRef)
        firebaseAnalyticsProvider = AppearanceSettingsFragmentInjectorFactory(selfRef)
        dispatcherProvider = CategoriesSettingsFragmentInjectorFactory(selfRef)
        fragmentModule = EditorSettingsFragmentInjectorFactory(selfRef)
        navigationModule = SecuritySettingsFragmentInjectorFactory(selfRef)
        notesListSettingsInjector = NotesListSettingsFragmentInjectorFactory(selfRef)
        appConfigProvider = WidgetSettingsFragmentInjectorFactory(selfRef)
        injectorMapProvider = BackupSettingsFragmentInjectorFactory(selfRef)
        settingsProvider = AboutSettingsFragmentInjectorFactory(selfRef)
        componentSelf = CategoryPickerFragmentInjectorFactory(selfRef)
        dependencyProvider = SearchFragmentInjectorFactory(selfRef)
        backgroundPickerFragmentInjector = BackgroundPickerFragmentInjectorFactory(selfRef)
        dependencyProvider2 = ExperimentalSettingsFragmentInjectorFactory(selfRef)
        dependencyProvider3 = DonateFragmentInjectorFactory(selfRef)
        dependencyProvider4 = AchievementsFragmentInjectorFactory(selfRef)
        dependencyProvider5 = LeaderboardFragmentInjectorFactory(selfRef)
        dependencyProvider6 = RatingFragmentInjectorFactory(selfRef)
        dependencyProvider7 = HelpFragmentInjectorFactory(selfRef)
        dependencyProvider8 = SortDialogInjectorFactory(selfRef)
        dependencyProvider9 = ViewModeDialogInjectorFactory(selfRef)
        dependencyProvider10 = ColorPickerDialogInjectorFactory(selfRef)
        dependencyProvider11 = ConfirmDeleteDialogInjectorFactory(selfRef)
        dependencyProvider12 = RenameDialogInjectorFactory(selfRef)
        moveNotesDialogInjector = MoveNotesDialogInjectorFactory(selfRef)
        reminderDialogInjector = ReminderDialogInjectorFactory(selfRef)
        passwordDialogInjector = PasswordDialogInjectorFactory(selfRef)
        passwordConfirmDialogInjector = PasswordConfirmDialogInjectorFactory(selfRef)
        whatsNewDialogInjector = WhatsNewDialogInjectorFactory(selfRef)
        tipsFragmentInjector = TipsFragmentInjectorFactory(selfRef)
        clearTrashDialogInjector = ClearTrashDialogInjectorFactory(selfRef)
        textInputDialogInjector = TextInputDialogInjectorFactory(selfRef)
        addLinkDialogInjector = AddLinkDialogInjectorFactory(selfRef)
        addTableDialogInjector = AddTableDialogInjectorFactory(selfRef)
        addChecklistDialogInjector = AddChecklistDialogInjectorFactory(selfRef)
        restoreBackupDialogInjector = RestoreBackupDialogInjectorFactory(selfRef)
        colorSettingsFragmentInjector = ColorSettingsFragmentInjectorFactory(selfRef)
        fontSettingsFragmentInjector = FontSettingsFragmentInjectorFactory(selfRef)
        imageViewerFragmentInjector = ImageViewerFragmentInjectorFactory(selfRef)
        paletteFragmentInjector = PaletteFragmentInjectorFactory(selfRef)
        iconsFragmentInjector = IconsFragmentInjectorFactory(selfRef)
        reorderFragmentInjector = ReorderFragmentInjectorFactory(selfRef)
        selectFontDialogInjector = SelectFontDialogInjectorFactory(selfRef)
        homeFragmentInjector = HomeFragmentInjectorFactory(selfRef)
        labelEditFragmentInjector = LabelEditFragmentInjectorFactory(selfRef)
        exportFragmentInjector = ExportFragmentInjectorFactory(selfRef)
        tutorialFragmentInjector = TutorialFragmentInjectorFactory(selfRef)
        if (app == null) {
            throw NullPointerException("instance cannot be null")
        }
        // appContextFactory, DatabaseFactory and billing all take this wrapper, so it has to be
        // assigned before them.
        appInstanceProvider = binding.InstanceProvider(app)
        // The same ModuleFactory class also builds noteAttachmentCrossRefRepository and
        // attachmentDao with other modules and arguments, so the field, not the class, tells which
        // object a factory yields.
        appContextFactory = ModuleFactory(module, appInstanceProvider, 0)
        // settings.SettingsFactory is reused for appPrefs, backupStatusService, noteRepository,
        // imageSizeCachePrefs, categoriesSettingsViewModelFactory, iconsViewModelFactory and
        // themeSettingsProvider. Their declared types differ.
        analyticsProvider = binding.CachedProvider.of(settings.SettingsFactory(appContextFactory, 0))
        prefsProvider = binding.CachedProvider.of(prefs.PrefsFactory(appContextFactory, 2))
        // appPrefs is a bare factory, not wrapped. backupAvailability and profileBackupStateFlow
        // receive it.
        appPrefs = settings.SettingsFactory(appContextFactory, 4)
        // ClientFactory takes the number first, unlike most factories here. The same class builds
        // googleAccountService from lazyModule.
        firebaseAnalytics = binding.CachedProvider.of(ClientFactory(0, module))
        // analyticsLogger takes firebaseAnalytics, so it must follow it. Reading a lateinit before
        // assignment throws UninitializedPropertyAccessException.
        analyticsLogger = binding.CachedProvider.of(prefs.PrefsFactory(firebaseAnalytics, 11))
        backupStatusService = binding.CachedProvider.of(settings.SettingsFactory(appContextFactory, 5))
        // Combines the context source, the logger and backupStatusService. The same DomainFactory
        // class later yields shareHelperFactory and sharedSingletonFactory.
        backupPrefsService = binding.CachedProvider.of(
            domain.DomainFactory(appContextFactory, analyticsLogger, backupStatusService, 1)
        )
        // The backup chain runs backupStatusService, then backupPrefsService, then
        // backupStatusStore, then backupAvailability, each wrapping the previous one.
        backupStatusStore = binding.CachedProvider.of(notes.NotesFactory(backupPrefsService, 8))
        backupAvailability = audio.AudioServiceFactory(appPrefs, backupStatusStore, 1)
        // tutorialPrefs is passed to attachments, notes, categories, formats, fonts, background,
        // backup creation, export and UserPropertiesTracker.
        tutorialPrefs = binding.CachedProvider.of(di.DiFactory(appContextFactory, 1))
        categoryPrefs = binding.CachedProvider.of(notes.NotesFactory(appContextFactory, 10))
        // Takes categoryPrefs, assigned just above, together with the App wrapper and
        // repositoryModule.
        maxNoteDatabase = binding.CachedProvider.of(
            DatabaseFactory(repositoryModule, appInstanceProvider, categoryPrefs, 0)
        )
        // The note repository is built over the database, and DaoFactory and ModuleFactory below
        // build the attachment and cross-ref repositories from the same database.
        noteRepository = binding.CachedProvider.of(settings.SettingsFactory(maxNoteDatabase, 1))
        attachmentRepository = binding.CachedProvider.of(DaoFactory(injectorMapModule, maxNoteDatabase, 0))
        noteAttachmentCrossRefRepository = binding.CachedProvider.of(
            ModuleFactory(injectorMapModule, maxNoteDatabase, 1)
        )
        // attachmentDao is built from the cross-ref repository, so that repository must exist
        // first.
        attachmentDao = binding.CachedProvider.of(
            ModuleFactory(prefsModule, noteAttachmentCrossRefRepository, 2)
        )
        attachmentFileStore = binding.CachedProvider.of(RepositoryFactory(prefsModule, appContextFactory, 1))
        // attachmentDaoImpl holds a domain.AttachmentManager that combines the attachment
        // repository, tutorialPrefs, the DAO and the file store.
        attachmentDaoImpl = binding.CachedProvider.of(
            AttachmentsFactory(prefsModule, attachmentRepository, tutorialPrefs, attachmentDao, attachmentFileStore)
        )
        // A bare factory passed to both noteService and categoryRepositoryPrefs.
        shareHelperFactory = domain.DomainFactory(appContextFactory, analyticsLogger, attachmentFileStore, 0)
        // NoteServiceFactory is reused, with other arguments, for noteExporter.
        noteService = binding.CachedProvider.of(
            notes.NoteServiceFactory(
                noteRepository, tutorialPrefs, attachmentDaoImpl, attachmentDao, shareHelperFactory, 0
            )
        )
        // A bare factory over noteService, used by backup creation, the notes list, the editor and
        // the palette view model.
        noteServiceHolder = notes.NotesFactory(noteService, 0)
        categoryRepository = binding.CachedProvider.of(RepositoryFactory(injectorMapModule, maxNoteDatabase, 0))
        // categoryRepositoryPrefs holds a category.CategoryStore. inject puts it on App, and
        // several view model factories take it.
        categoryRepositoryPrefs = binding.CachedProvider.of(
            CategoriesFactory(prefsModule, categoryRepository, tutorialPrefs, categoryPrefs, shareHelperFactory)
        )
        ixviTec = binding.CachedProvider.of(di.DiFactory(appContextFactory, 7))
        formatColorRepository = binding.CachedProvider.of(
            colors.ColorsFactory(appContextFactory, ixviTec, tutorialPrefs, 0)
        )
        // favoriteFontsStore shares ixviTec and tutorialPrefs with formatColorRepository.
        favoriteFontsStore = binding.CachedProvider.of(audio.AudioFactory(ixviTec, tutorialPrefs, 1))
        gradientBackgroundManager = binding.CachedProvider.of(di.DiFactory(appContextFactory, 8))
        // Combines tutorialPrefs, prefsProvider and gradientBackgroundManager, so all three must
        // precede it.
        backgroundRepository = binding.CachedProvider.of(
            background.BackgroundRepositoryFactory(
                appContextFactory, tutorialPrefs, prefsProvider, gradientBackgroundManager
            )
        )
        // BackupCreatorFactory takes 12 providers covering notes, categories, attachments, files,
        // colors, fonts and background.
        backupCreator = binding.CachedProvider.of(
            backup.BackupCreatorFactory(
                analyticsProvider, tutorialPrefs, categoryPrefs, noteServiceHolder, noteService,
                categoryRepositoryPrefs, attachmentDaoImpl, attachmentDao, attachmentFileStore,
                formatColorRepository, favoriteFontsStore, backgroundRepository
            )
        )
        backupNameProvider = binding.CachedProvider.of(notes.NotesFactory(appContextFactory, 9))
        backupFileLocator = binding.CachedProvider.of(prefs.PrefsFactory(appContextFactory, 4))
        // backup.BackupFactory is reused with different arguments for the local backupRunner.
        backupRestorer = binding.CachedProvider.of(
            backup.BackupFactory(appContextFactory, backupPrefsService, backupNameProvider, backupFileLocator, 1)
        )
        reviewManager = binding.CachedProvider.of(ServiceFactory(module, appContextFactory, 0))
        backupCleaner = binding.CachedProvider.of(
            domain.DomainModuleFactory(appContextFactory, backupStatusStore, 2)
        )
        // noteExporter needs reviewManager and backupCleaner, both assigned just above. It then
        // feeds donation info, sign-in, backup state, the list and editor factories and
        // audioServiceModule2.
        noteExporter = binding.CachedProvider.of(
            notes.NoteServiceFactory(appContextFactory, tutorialPrefs, analyticsLogger, reviewManager, backupCleaner, 1)
        )
        // backupExportState and backupRunner are locals, used only as arguments to
        // BackupWorkerFactory.
        val backupExportState = domain.DomainStateFactory(
            backupStatusStore, backupCreator, backupRestorer, analyticsProvider, analyticsLogger, noteExporter, 1
        )
        val backupRunner = backup.BackupFactory(backupStatusStore, backupCreator, backupRestorer, analyticsLogger, 0)
        // The worker factory gets five bindings. inject later pairs it with BackupWorker.
        backupWorkerFactoryLazy = BackupWorkerFactory(
            backupAvailability, backupStatusStore, analyticsProvider, backupExportState, backupRunner
        )
        // CopyFilesWorkerFactory takes the logger and file store directly.
        copyFilesWorkerFactoryLazy = CopyFilesWorkerFactory(analyticsLogger, attachmentFileStore)
        // The HttpClient and JsonConverter come first, then the ApiService combining both.
        // purchaseService and apiServiceFactory build on that ApiService.
        leaderboardServiceProvider = binding.CachedProvider.of(LibraryFactory(1, lazyModule))
        googleAccountService = binding.CachedProvider.of(ClientFactory(1, lazyModule))
        moshiProvider = binding.CachedProvider.of(
            ApiFactory(lazyModule, leaderboardServiceProvider, googleAccountService, 0)
        )
        purchaseService = binding.CachedProvider.of(ServiceFactory(injectorMapModule, moshiProvider, 1))
        // donateInfoService is built from analyticsProvider and noteExporter. Leaderboard,
        // billing, badges, ratings, profile state and several view models take it.
        donateInfoService = binding.CachedProvider.of(domain.DomainModuleFactory(analyticsProvider, noteExporter, 0))
        // The same DatabaseFactory class that builds the database yields leaderboardRepository
        // here, from prefsModule.
        leaderboardRepository = binding.CachedProvider.of(
            DatabaseFactory(prefsModule, purchaseService, donateInfoService, 1)
        )
        syncTask = binding.CachedProvider.of(SingletonFactory(1, lazyModule))
        // Billing takes six bindings, including the App wrapper and syncTask assigned just above.
        billingService = binding.CachedProvider.of(
            billing.BillingServiceFactory(
                appInstanceProvider, analyticsProvider, analyticsLogger, leaderboardRepository, donateInfoService, syncTask
            )
        )
        // tutorialPrefsProvider holds prefs.OnboardingPrefs and is a separate binding from the
        // tutorialPrefs field.
        tutorialPrefsProvider = binding.CachedProvider.of(notes.NotesFactory(appContextFactory, 4))
        // A bare factory over the onboarding prefs. The badge manager and several view model
        // factories take it.
        onboardingPrefsFactory = prefs.PrefsFactory(tutorialPrefsProvider, 8)
        badgeDonateManager = binding.CachedProvider.of(
            domain.DomainProviders(donateInfoService, onboardingPrefsFactory, 0)
        )
        // An InstanceHolder.INSTANCE factory needs no graph bindings. It is wrapped here so that
        // gradientBackgroundState is a provider like the rest.
        gradientBackgroundState = binding.CachedProvider.of(
            appearance.GradientBackgroundStateFactory.InstanceHolder.INSTANCE
        )
        appUpdatePrefs = binding.CachedProvider.of(notes.NotesFactory(appContextFactory, 6))
        // A local factory over the ApiService, used only for appUpdateService.
        val apiServiceFactory = di.DiFactory(moshiProvider, 6)
        appUpdateService = binding.CachedProvider.of(domain.DomainProviders(appUpdatePrefs, apiServiceFactory, 3))
        crashReporter = binding.CachedProvider.of(LibraryFactory(0, module))
        // trackingDependencies combines settings, FirebaseAnalytics and the crash reporter, so all
        // three must be assigned first.
        trackingDependencies = binding.CachedProvider.of(
            colors.ColorsFactory(analyticsProvider, firebaseAnalytics, crashReporter, 3)
        )
        migrationPrefs = binding.CachedProvider.of(prefs.PrefsFactory(appContextFactory, 0))
        interfaceSettingsPrefs = binding.CachedProvider.of(notes.NotesFactory(appContextFactory, 3))
        // notificationPrefs is the factory registered for main.MainViewModel.
        notificationPrefs = notes.NotesFactory(prefsProvider, 13)
        // The HomeViewModel factory takes seven providers, among them the app update and
        // leaderboard bindings.
        repositoryProvider = home.HomeViewModelFactory(
            analyticsProvider, noteService, categoryRepositoryPrefs, migrationPrefs,
            appUpdateService, leaderboardRepository, donateInfoService
        )
        cardAppearancePrefs = binding.CachedProvider.of(notes.NotesFactory(appContextFactory, 2))
        notesSettingsPrefs = binding.CachedProvider.of(di.DiFactory(appContextFactory, 2))
        imageSizeCachePrefs = binding.CachedProvider.of(settings.SettingsFactory(appContextFactory, 2))
        imageSizeReader = binding.CachedProvider.of(DaoFactory(prefsModule, imageSizeCachePrefs, 1))
        analyticsTracker = binding.CachedProvider.of(notes.NotesFactory(analyticsLogger, 1))
        searchFilterState = binding.CachedProvider.of(searchfilter.SearchFilterStateFactory.InstanceHolder.INSTANCE)
        fuzzySearchPrefs = binding.CachedProvider.of(di.DiFactory(appContextFactory, 9))
        fuzzySearchMenu = binding.CachedProvider.of(
            domain.DomainProviders(appContextFactory, fuzzySearchPrefs, 4)
        )
        // The NotesListViewModel factory takes 15 providers, so each of them must already be
        // assigned at this point.
        attachmentMenuService = noteslist.NotesListViewModelFactory(
            analyticsProvider, cardAppearancePrefs, notesSettingsPrefs, noteService, noteServiceHolder,
            attachmentDaoImpl, noteExporter, categoryRepositoryPrefs, imageSizeReader, analyticsTracker,
            gradientBackgroundState, attachmentFileStore, searchFilterState, fuzzySearchMenu, attachmentDao
        )
        widgetsPrefs = binding.CachedProvider.of(prefs.PrefsFactory(appContextFactory, 1))
        audioState = binding.CachedProvider.of(notes.NotesFactory(appContextFactory, 7))
        // audioStateHolder wraps audioState, and both feed the editor factory.
        audioStateHolder = binding.CachedProvider.of(prefs.PrefsFactory(audioState, 6))
        // A local factory used only inside audioServiceModule.
        val audioServiceFactory = audio.AudioServiceFactory(appContextFactory, attachmentFileStore, 0)
        audioServiceModule = audio.AudioControllerFactory(
            appContextFactory, audioState, audioStateHolder, audioServiceFactory, 0
        )
        serviceModuleFactory = domain.DomainProviders(appContextFactory, attachmentFileStore, 1)
        audioAmplitudeService = binding.CachedProvider.of(audio.AudioFactory(appContextFactory, attachmentFileStore, 0))
        // The NoteEditorViewModel factory takes 13 providers, including the bare audio and domain
        // factories built just above.
        beldaTorViewState = noteeditor.NoteEditorViewModelFactory(
            categoryPrefs, widgetsPrefs, notesSettingsPrefs, noteService, noteServiceHolder,
            categoryRepositoryPrefs, attachmentFileStore, audioStateHolder, audioServiceModule,
            serviceModuleFactory, noteExporter, imageSizeReader, audioAmplitudeService
        )
        // formatViewModelDelegate is the factory for labels.LabelsViewModel.
        formatViewModelDelegate = colors.ColorsFactory(tutorialPrefsProvider, noteService, categoryRepositoryPrefs, 1)
        // changeAttachmentsOrderDialog is the factory for PremiumSettingsViewModel.
        changeAttachmentsOrderDialog = reorder.ReorderFactory(
            leaderboardRepository, donateInfoService, onboardingPrefsFactory, 1
        )
        // injectingFragment serves NotesListSettingsViewModel, and injectingService below serves
        // ImageViewerViewModel.
        injectingFragment = di.DiFactory(onboardingPrefsFactory, 12)
        // A local prefs factory over the file store, feeding audioPlayerController, the
        // ExportViewModel factory.
        val fileStorePrefsFactory = prefs.PrefsFactory(attachmentFileStore, 3)
        audioPlayerController = audio.AudioFactory(fileStorePrefsFactory, attachmentFileStore, 2)
        injectingService = di.DiFactory(attachmentFileStore, 10)
        // audioPlayerControllerProvider serves app.categories2.CategoryPickerViewModel.
        audioPlayerControllerProvider = audio.AudioFactory(analyticsProvider, categoryRepositoryPrefs, 4)
        noteWidgetConfigurationProvider = CategoriesFactory(
            analyticsProvider, noteService, categoryRepositoryPrefs, searchFilterState, fuzzySearchMenu
        )
        serviceModuleFactory2 = domain.DomainProviders(categoryRepositoryPrefs, onboardingPrefsFactory, 6)
        val mediaTypeResolverFactory = domain.MediaTypeResolverFactory.InstanceHolder.INSTANCE
        // audioServiceModule2 serves DonateViewModel and combines donation info, the exporter,
        // billing and a media type resolver.
        audioServiceModule2 = audio.AudioControllerFactory(
            donateInfoService, noteExporter, billingService, mediaTypeResolverFactory, 1
        )
        // viewModelProvider holds domain.UserRatingService, and developerModeProvider holds
        // domain.DeveloperMode. Both are built on leaderboardRepository and donateInfoService.
        viewModelProvider = binding.CachedProvider.of(
            reorder.ReorderFactory(prefsModule, leaderboardRepository, donateInfoService)
        )
        developerModeProvider = binding.CachedProvider.of(
            ApiFactory(prefsModule, leaderboardRepository, donateInfoService, 1)
        )
        // The factories from here through categoriesSettingsViewModelFactory serve the
        // achievements, leaderboard, rating, editor settings, background picker and categories
        // settings view models.
        formatStateDelegate = colors.ColorsFactory(viewModelProvider, developerModeProvider, onboardingPrefsFactory, 2)
        categoryIconsProvider = audio.AudioServiceFactory(analyticsProvider, leaderboardRepository, 2)
        moduleFactory = domain.DomainModuleFactory(viewModelProvider, leaderboardRepository, 3)
        audioPlayerControllerProvider2 = audio.AudioFactory(onboardingPrefsFactory, categoryRepositoryPrefs, 3)
        backgroundPickerViewModelFactory = notes.NotesFactory(backgroundRepository, 14)
        categoriesSettingsViewModelFactory = settings.SettingsFactory(categoryRepositoryPrefs, 7)
        // The lock chain runs appLockState, then appSecurityManager, then autoLockTimer.
        // PinViewModel and AppLockViewModel get factories built on them.
        appLockState = binding.CachedProvider.of(prefs.PrefsFactory(appContextFactory, 5))
        appSecurityManager = binding.CachedProvider.of(di.DiFactory(appLockState, 5))
        injectingRemoteViews = di.DiFactory(appSecurityManager, 11)
        autoLockTimer = binding.CachedProvider.of(domain.DomainProviders(appLockState, appSecurityManager, 2))
        sharedSingletonFactory = domain.DomainFactory(analyticsLogger, appSecurityManager, autoLockTimer, 2)
        val aboutInfoFactory = about.AboutInfoFactory.InstanceHolder.INSTANCE
        // mainActivityPrefs is the AboutViewModel factory, built from an InstanceHolder factory.
        mainActivityPrefs = prefs.PrefsFactory(aboutInfoFactory, 10)
        val onboardingNotesFactory = notes.NotesFactory(tutorialPrefsProvider, 11)
        // Serves ColorSettingsViewModel, using the format color repository and an onboarding
        // factory.
        serviceModuleFactory3 = domain.DomainProviders(onboardingNotesFactory, formatColorRepository, 5)
        notesRepositoryProvider = notes.NotesFactory(favoriteFontsStore, 12)
        colorPaletteProvider = binding.CachedProvider.of(prefs.PrefsFactory(appContextFactory, 9))
        categoryIconsProvider2 = binding.CachedProvider.of(icons.CategoryIconsFactory.InstanceHolder.INSTANCE)
        // The PaletteViewModel factory combines the logger, note service holder, category store,
        // color palette and category icons.
        categoryIconsFactory = AttachmentsFactory(
            analyticsLogger, noteServiceHolder, categoryRepositoryPrefs, colorPaletteProvider, categoryIconsProvider2
        )
        iconsViewModelFactory = settings.SettingsFactory(categoryIconsProvider2, 6)
        // widgetDependencyProvider serves reorder.ReorderViewModel.
        widgetDependencyProvider = reorder.ReorderFactory(noteService, categoryRepositoryPrefs, tutorialPrefsProvider, 0)
        // The builder receives 33 entries, all with distinct ViewModel class keys. Each value is a
        // factory assigned above or an InstanceHolder.INSTANCE that needs no graph bindings.
        val viewModelProviders = binding.ProviderMapFactory.Builder<Class<*>, Any>()
        viewModelProviders.put(main.MainViewModel::class.java, notificationPrefs)
        viewModelProviders.put(home.HomeViewModel::class.java, repositoryProvider)
        viewModelProviders.put(noteslist.NotesListViewModel::class.java, attachmentMenuService)
        viewModelProviders.put(noteeditor.NoteEditorViewModel::class.java, beldaTorViewState)
        viewModelProviders.put(labels.LabelsViewModel::class.java, formatViewModelDelegate)
        viewModelProviders.put(settingsscreens.PremiumSettingsViewModel::class.java, changeAttachmentsOrderDialog)
        // SecuritySettings, Tips, PrivacySettings, BackupSettings, GeneralSettings and Help all
        // use InstanceHolder factories.
        viewModelProviders.put(
            settingsscreens.SecuritySettingsViewModel::class.java,
            settingsscreens.SecuritySettingsViewModelFactory.InstanceHolder.INSTANCE
        )
        viewModelProviders.put(settingsscreens.NotesListSettingsViewModel::class.java, injectingFragment)
        viewModelProviders.put(export.ExportViewModel::class.java, audioPlayerController)
        viewModelProviders.put(tips.TipsViewModel::class.java, tips.TipsViewModelFactory.InstanceHolder.INSTANCE)
        viewModelProviders.put(
            settingsscreens.PrivacySettingsViewModel::class.java,
            settingsscreens.PrivacySettingsViewModelFactory.InstanceHolder.INSTANCE
        )
        viewModelProviders.put(
            settingsscreens.BackupSettingsViewModel::class.java,
            settingsscreens.BackupSettingsViewModelFactory.InstanceHolder.INSTANCE
        )
        viewModelProviders.put(imageviewer.ImageViewerViewModel::class.java, injectingService)
        viewModelProviders.put(app.categories2.CategoryPickerViewModel::class.java, audioPlayerControllerProvider)
        viewModelProviders.put(search.SearchViewModel::class.java, noteWidgetConfigurationProvider)
        viewModelProviders.put(settingsscreens.AboutSettingsViewModel::class.java, serviceModuleFactory2)
        viewModelProviders.put(app.donate2.DonateViewModel::class.java, audioServiceModule2)
        viewModelProviders.put(achievements.AchievementsViewModel::class.java, formatStateDelegate)
        viewModelProviders.put(app.leaderboard.LeaderboardViewModel::class.java, categoryIconsProvider)
        viewModelProviders.put(rating.RatingViewModel::class.java, moduleFactory)
        viewModelProviders.put(settingsscreens.EditorSettingsViewModel::class.java, audioPlayerControllerProvider2)
        viewModelProviders.put(backgroundpicker.BackgroundPickerViewModel::class.java, backgroundPickerViewModelFactory)
        viewModelProviders.put(
            settingsscreens.CategoriesSettingsViewModel::class.java, categoriesSettingsViewModelFactory
        )
        viewModelProviders.put(
            settingsscreens.GeneralSettingsViewModel::class.java,
            settingsscreens.GeneralSettingsViewModelFactory.InstanceHolder.INSTANCE
        )
        viewModelProviders.put(ui.pin.PinViewModel::class.java, injectingRemoteViews)
        viewModelProviders.put(applock.AppLockViewModel::class.java, sharedSingletonFactory)
        viewModelProviders.put(about.AboutViewModel::class.java, mainActivityPrefs)
        viewModelProviders.put(colorsettings.ColorSettingsViewModel::class.java, serviceModuleFactory3)
        viewModelProviders.put(fontsettings.FontSettingsViewModel::class.java, notesRepositoryProvider)
        viewModelProviders.put(help.HelpViewModel::class.java, help.HelpViewModelFactory.InstanceHolder.INSTANCE)
        viewModelProviders.put(palette.PaletteViewModel::class.java, categoryIconsFactory)
        viewModelProviders.put(icons.IconsViewModel::class.java, iconsViewModelFactory)
        viewModelProviders.put(reorder.ReorderViewModel::class.java, widgetDependencyProvider)
        // The map is taken from the builder here. Any put after this line would not reach
        // viewModelMap.
        val viewModelMap = binding.ProviderMapFactory(viewModelProviders.map)
        injectMapProvider = binding.CachedProvider.of(di.DiFactory(viewModelMap, 0))
        themeSettingsProvider = binding.CachedProvider.of(settings.SettingsFactory(appContextFactory, 3))
        // developerProvider holds domain.WidgetUpdater, built from the widgets, theme settings and
        // app prefs.
        developerProvider = binding.CachedProvider.of(
            domain.DomainServiceFactory(appContextFactory, widgetsPrefs, themeSettingsProvider, prefsProvider, 0)
        )
        // SingletonFactory with module yields the navigation holder, and the same class built
        // syncTask from lazyModule.
        performanceProvider = binding.CachedProvider.of(SingletonFactory(0, module))
        keyboardVisibilityState = binding.CachedProvider.of(
            domain.KeyboardVisibilityStateFactory.InstanceHolder.INSTANCE
        )
        performancePrefs = binding.CachedProvider.of(prefs.PrefsFactory(appContextFactory, 7))
        snackbarService = binding.CachedProvider.of(snackbar.SnackbarServiceFactory.InstanceHolder.INSTANCE)
        // performanceManager takes backgroundRepository and snackbarService, assigned earlier and
        // just above.
        performanceManager = binding.CachedProvider.of(
            domain.DomainServiceFactory(analyticsLogger, performancePrefs, backgroundRepository, snackbarService, 1)
        )
        insetsHolder = binding.CachedProvider.of(domain.InsetsHolderFactory.InstanceHolder.INSTANCE)
        notificationPermissionState = binding.CachedProvider.of(di.DiFactory(appContextFactory, 4))
        announcementPrefs = binding.CachedProvider.of(di.DiFactory(appContextFactory, 3))
        developerModeSettings = binding.CachedProvider.of(notes.NotesFactory(analyticsProvider, 5))
        // googleSignInProvider holds app.injection.GoogleSignInProvider, built from
        // backupPrefsService and noteExporter.
        googleSignInProvider = binding.CachedProvider.of(
            domain.DomainModuleFactory(backupPrefsService, noteExporter, 1)
        )
        val backupStateHelperFactory = backupstate.BackupStateHelperFactory.InstanceHolder.INSTANCE
        // Profile backup state takes seven arguments, including the bare appPrefs factory and the
        // shared backup status store.
        profileBackupStateFlow = binding.CachedProvider.of(
            domain.DomainStateFactory(
                noteExporter, googleSignInProvider, donateInfoService, backupStatusStore,
                backupStateHelperFactory, appPrefs, 0
            )
        )
    }

    /**
     * Builds a new map and injector on each call, from the factories init assigned.
     */
    fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> {
        // 59 matches the number of put calls below.
        checks.Checks.checkNonNegative(59, "expectedSize")
        val injectorFactories = ImmutableMap.Builder<Class<*>, Provider<*>>(59)
        // Activities, services and widgets come first, and fragments and dialogs follow from
        // InitializationFragment onward.
        injectorFactories.put(MaxNoteActivity::class.java, mainActivityInjector)
        injectorFactories.put(WidgetConfigurationActivity::class.java, widgetConfigurationInjector)
        injectorFactories.put(AudioMediaSessionService::class.java, audioServiceInjector)
        injectorFactories.put(WidgetService::class.java, widgetServiceInjector)
        injectorFactories.put(NotesListRemoteViewsService::class.java, notesListRemoteFactory)
        injectorFactories.put(NoteRemoteViewsService::class.java, noteWidgetFactory)
        // NotesListWidgetProvider and NoteWidgetProvider map to the factories stored in
        // backupWorkerFactory and copyFilesWorkerFactory.
        injectorFactories.put(NotesListWidgetProvider::class.java, backupWorkerFactory)
        injectorFactories.put(NoteWidgetProvider::class.java, copyFilesWorkerFactory)
        injectorFactories.put(InitializationFragment::class.java, daggerInstanceHolder)
        injectorFactories.put(applock.AppLockFragment::class.java, databaseProvider)
        injectorFactories.put(noteslist.NotesListFragment::class.java, notesListFragmentInjector)
        injectorFactories.put(noteeditor.NoteEditorFragment::class.java, resourceProvider)
        injectorFactories.put(labels.LabelsFragment::class.java, labelsFragmentInjector)
        injectorFactories.put(settingsscreens.GeneralSettingsFragment::class.java, appModuleProvider)
        injectorFactories.put(app.settings.AppearanceSettingsFragment::class.java, firebaseAnalyticsProvider)
        injectorFactories.put(settingsscreens.CategoriesSettingsFragment::class.java, dispatcherProvider)
        injectorFactories.put(settingsscreens.EditorSettingsFragment::class.java, fragmentModule)
        injectorFactories.put(settingsscreens.SecuritySettingsFragment::class.java, navigationModule)
        injectorFactories.put(settingsscreens.NotesListSettingsFragment::class.java, notesListSettingsInjector)
        injectorFactories.put(settingsscreens.WidgetSettingsFragment::class.java, appConfigProvider)
        // BackupSettingsFragment maps to the injector factory in injectorMapProvider.
        injectorFactories.put(settingsscreens.BackupSettingsFragment::class.java, injectorMapProvider)
        injectorFactories.put(settingsscreens.AboutSettingsFragment::class.java, settingsProvider)
        injectorFactories.put(categorypicker.CategoryPickerFragment::class.java, componentSelf)
        injectorFactories.put(search.SearchFragment::class.java, dependencyProvider)
        injectorFactories.put(backgroundpicker.BackgroundPickerFragment::class.java, backgroundPickerFragmentInjector)
        injectorFactories.put(settingsscreens.ExperimentalSettingsFragment::class.java, dependencyProvider2)
        injectorFactories.put(app.donate2.DonateFragment::class.java, dependencyProvider3)
        injectorFactories.put(achievements.AchievementsFragment::class.java, dependencyProvider4)
        injectorFactories.put(app.leaderboard.LeaderboardFragment::class.java, dependencyProvider5)
        injectorFactories.put(rating.RatingFragment::class.java, dependencyProvider6)
        injectorFactories.put(help.HelpFragment::class.java, dependencyProvider7)
        injectorFactories.put(dialogs.SortDialog::class.java, dependencyProvider8)
        injectorFactories.put(dialogs.ViewModeDialog::class.java, dependencyProvider9)
        injectorFactories.put(dialogs.ColorPickerDialog::class.java, dependencyProvider10)
        injectorFactories.put(dialogs.ConfirmDeleteDialog::class.java, dependencyProvider11)
        injectorFactories.put(dialogs.RenameDialog::class.java, dependencyProvider12)
        injectorFactories.put(dialogs.MoveNotesDialog::class.java, moveNotesDialogInjector)
        injectorFactories.put(dialogs.ReminderDialog::class.java, reminderDialogInjector)
        injectorFactories.put(dialogs.PasswordDialog::class.java, passwordDialogInjector)
        injectorFactories.put(dialogs.PasswordConfirmDialog::class.java, passwordConfirmDialogInjector)
        injectorFactories.put(dialogs.WhatsNewDialog::class.java, whatsNewDialogInjector)
        injectorFactories.put(tips.TipsFragment::class.java, tipsFragmentInjector)
        injectorFactories.put(dialogs.ClearTrashDialog::class.java, clearTrashDialogInjector)
        injectorFactories.put(dialogs.TextInputDialog::class.java, textInputDialogInjector)
        injectorFactories.put(dialogs.AddLinkDialog::class.java, addLinkDialogInjector)
        injectorFactories.put(dialogs.AddTableDialog::class.java, addTableDialogInjector)
        injectorFactories.put(dialogs.AddChecklistDialog::class.java, addChecklistDialogInjector)
        injectorFactories.put(dialogs.RestoreBackupDialog::class.java, restoreBackupDialogInjector)
        injectorFactories.put(colorsettings.ColorSettingsFragment::class.java, colorSettingsFragmentInjector)
        injectorFactories.put(fontsettings.FontSettingsFragment::class.java, fontSettingsFragmentInjector)
        injectorFactories.put(imageviewer.ImageViewerFragment::class.java, imageViewerFragmentInjector)
        injectorFactories.put(palette.PaletteFragment::class.java, paletteFragmentInjector)
        injectorFactories.put(icons.IconsFragment::class.java, iconsFragmentInjector)
        injectorFactories.put(reorder.ReorderFragment::class.java, reorderFragmentInjector)
        injectorFactories.put(dialogs.SelectFontDialog::class.java, selectFontDialogInjector)
        injectorFactories.put(home.HomeFragment::class.java, homeFragmentInjector)
        injectorFactories.put(labels.LabelEditFragment::class.java, labelEditFragmentInjector)
        injectorFactories.put(export.ExportFragment::class.java, exportFragmentInjector)
        injectorFactories.put(tutorial.TutorialFragment::class.java, tutorialFragmentInjector)
        val classKeyedFactories = injectorFactories.a()
        val stringKeyedFactories = RegularImmutableMap.EMPTY
        // The string-keyed map is empty, so only the class-keyed entries above can match an
        // instance.
        return DispatchingAndroidInjector(classKeyedFactories, stringKeyedFactories)
    }

    /**
     * Builds a new FileCleanupService on each call, from the shared logger and file store.
     */
    fun fileCleanupService(): domain.FileCleanupService {
        return domain.FileCleanupService(app, analyticsLogger.get(), attachmentFileStore.get())
    }

    /**
     * Builds a new ThemeApplier on each call. inject calls it twice, so App.themeApplier and the
     * one inside UserPropertiesTracker are distinct objects.
     */
    fun themeApplier(): domain.ThemeApplier {
        return domain.ThemeApplier(analyticsProvider.get())
    }

    /**
     * The cast throws ClassCastException for anything but App.
     */
    override fun inject(instance: Any) {
        instance as App
        instance.androidInjector = dispatchingAndroidInjector()
        instance.appSettings = analyticsProvider.get()
        instance.appPrefs = prefsProvider.get()
        // Two entries, BackupWorker and CopyFilesWorker, each paired with the worker factory built
        // in init, are passed to di.AppWorkerFactory.
        instance.workerFactory = di.AppWorkerFactory(
            RegularImmutableMap.q(
                2,
                arrayOf<Map.Entry<*, *>>(
                    com.google.common.collect.m0_2(BackupWorker::class.java, backupWorkerFactoryLazy),
                    com.google.common.collect.m0_2(CopyFilesWorker::class.java, copyFilesWorkerFactoryLazy)
                )
            )
        )
        // Result is not kept; only the construction is needed.
        fileCleanupService()
        instance.themeApplier = themeApplier()
        instance.billingService = billingService.get()
        // apiService receives the ApiService held in moshiProvider.
        instance.apiService = moshiProvider.get()
        instance.badgeDonateManager = badgeDonateManager.get()
        instance.gradientBackgroundState = gradientBackgroundState.get()
        instance.appUpdateService = appUpdateService.get()
        instance.trackingDependencies = trackingDependencies.get()
        instance.syncTask = syncTask.get()
        // UserPropertiesTracker takes 13 arguments, among them a second ThemeApplier and a new
        // NoteStatsCollector over the shared note service.
        instance.userPropertiesTracker = tracking.UserPropertiesTracker(
            app, analyticsProvider.get(),
            migrationPrefs.get(),
            tutorialPrefsProvider.get(), gradientBackgroundManager.get(),
            prefsProvider.get(), categoryPrefs.get(),
            tutorialPrefs.get(), ixviTec.get(),
            interfaceSettingsPrefs.get(), themeApplier(),
            tracking.NoteStatsCollector(noteService.get()),
            appUpdateService.get()
        )
        // Result is not kept; only the lookup is needed.
        noteService.get()
        // categoryStore gets the CategoryStore held by categoryRepositoryPrefs.
        instance.categoryStore = categoryRepositoryPrefs.get()
    }

    companion object {
        @JvmStatic
        fun router(component: AppComponent): navigation.ScreenRouter {
            // performanceProvider holds the NavigationHolder whose router is returned.
            val cicerone = component.performanceProvider.get()
            val router = cicerone.router
            // A null router throws NullPointerException with this message instead of being
            // returned.
            if (router == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            return router
        }
    }
}
