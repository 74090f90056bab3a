/*
 * One provider class serves three bindings, selected by index. Each get resolves the two lazy
 * dependencies and builds a new PlaceholderArtwork for 0, a BackupComponents for 1, or a
 * LeaderboardViewModel for any other index.
 */
package audio;

import android.content.Context;

import app.backup.BackupComponents;
import app.backup.BackupMessageProvider;
import app.backup.BackupStatusStore;
import app.core.AttachmentFileStore;
import app.core.LeaderboardRepository;
import app.init.AppPreferences;
import app.leaderboard.LeaderboardViewModel;
import javax.inject.Provider;
import dagger.Lazy;

public final class PairServiceProvider implements Provider {

    /**
     * Decides both the constructed type and what the two Lazy fields must hold; a mismatch makes
     * the casts in get fail with ClassCastException.
     */
    public final int index;

    public final Lazy firstProvider;
    public final Lazy secondProvider;

	public PairServiceProvider(Lazy firstProvider, Lazy secondProvider, int index) {
		this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
	}

	@Override
	public final Object get() {
        Object service;

        // Each call constructs a new object from the resolved dependencies.
        switch (index) {
            case 0: {
                Context context = (Context) firstProvider.get();
                AttachmentFileStore repository = (AttachmentFileStore) secondProvider.get();
                service = new PlaceholderArtwork(context, repository);
                break;
            }
            case 1: {
                BackupMessageProvider stringResolver = (BackupMessageProvider) firstProvider.get();
                BackupStatusStore store = (BackupStatusStore) secondProvider.get();
                service = new BackupComponents(stringResolver, store);
                break;
            }
            // The default branch covers every index above 1 and any negative index.
            default: {
                AppPreferences appPreferences = (AppPreferences) firstProvider.get();
                LeaderboardRepository leaderboardRepository = (LeaderboardRepository) secondProvider.get();
                service = new LeaderboardViewModel(appPreferences, leaderboardRepository);
                break;
            }
        }

        return service;
    }
}
