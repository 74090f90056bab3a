/*
 * Builds a new AttachmentDaoImpl on each get() from eight values. Seven come from providers passed
 * to the constructor. The eighth comes from the shared ViewModelProviderFactory instance, which
 * makes a new CategoryDaoImpl each time. No result is cached, so every get() asks all eight
 * providers again.
 */
package app.navigation;

import app.init.AppPreferences;
import app.note.NoteService;
import app.database2.AnnouncementPrefs;
import app.core.DonateInfoService;
import app.core.LeaderboardRepository;
import categories.CategoryDataSource;
import appupdate.AppUpdateService;

public final class RepositoryProvider implements dj.c_2 {
    public final lj.a_2<AppPreferences> mediaProvider;
    public final lj.a_2<NoteService> attachmentProvider;
    public final lj.a_2<CategoryDataSource> categoryProvider;
    /**
     * Not a constructor argument; always the shared factory instance.
     */
    public final lj.a_2<CategoryDaoImpl> noteProvider;
    public final lj.a_2<AnnouncementPrefs> settingsProvider;
    public final lj.a_2<AppUpdateService> syncProvider;
    public final lj.a_2<LeaderboardRepository> purchaseProvider;
    public final lj.a_2<DonateInfoService> crossRefProvider;

    /**
     * The seven raw-typed arguments fill every field except noteProvider, in declaration order.
     * The unchecked assignment means a provider of the wrong type fails only when get() reads it.
     */
    public RepositoryProvider(lj.a_2 mediaProvider, lj.a_2 attachmentProvider, lj.a_2 categoryProvider, lj.a_2 settingsProvider, lj.a_2 syncProvider, lj.a_2 purchaseProvider, lj.a_2 crossRefProvider) {
        this.mediaProvider = mediaProvider;
        this.attachmentProvider = attachmentProvider;
        this.categoryProvider = categoryProvider;
        this.settingsProvider = settingsProvider;
        this.syncProvider = syncProvider;
        this.purchaseProvider = purchaseProvider;
        this.crossRefProvider = crossRefProvider;
        this.noteProvider = ViewModelProviderFactory.SingletonHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        AppPreferences appPreferences = this.mediaProvider.get();
        NoteService noteService = this.attachmentProvider.get();
        CategoryDataSource categoryDataSource = this.categoryProvider.get();
        CategoryDaoImpl categoryDaoImpl = this.noteProvider.get();
        AnnouncementPrefs announcementPrefs = this.settingsProvider.get();
        AppUpdateService appUpdateService = this.syncProvider.get();
        LeaderboardRepository leaderboardRepository = this.purchaseProvider.get();
        DonateInfoService donateInfoService = this.crossRefProvider.get();
        // Arguments are passed in field order, including the note value in fourth place, and must
        // match AttachmentDaoImpl's constructor order.
        return new AttachmentDaoImpl(appPreferences, noteService, categoryDataSource, categoryDaoImpl, announcementPrefs, appUpdateService, leaderboardRepository, donateInfoService);
    }
}
